/*
 * Declares the Spring Data repository for Euromillion combinations, with every lookup scoped to an
 * owning user. A combination can be found by draw order or by id, or all of one owner's
 * combinations can be listed.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendOwnedService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;
import com.taldevia.loto.backend.domain.UserEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("CombinationEuromillionService")
@Order(java.lang.Integer.MIN_VALUE)
public interface CombinationEuromillionService extends BackendOwnedService<CombinationEuromillionEntity, UserEntity> {

	/**
	 * The query is derived from the method name and matches owner and order together. Because it
	 * returns a single entity, it yields null when nothing matches.
	 */
	CombinationEuromillionEntity findByOwnerAndOrder( UserEntity owner,  Integer order);

	/**
	 * The combination of this id, empty when it belongs to another owner.
	 */
	Optional<CombinationEuromillionEntity> findByOwnerAndId( UserEntity owner,  Integer id);
	

	/**
	 * Replaces the inherited findByOwner with explicit JPQL that compares owner ids, with a SpEL
	 * expression reading the id from the user parameter.
	 */
	@Override
	@Query("select data from combinationEuromillion data where data.owner.id = :#{#user.id}")
	List<CombinationEuromillionEntity> findByOwner( @Param("user") UserEntity user);

}
