/*
 * Declares the Spring Data repository for Loto combinations, the entities the CSV importer builds,
 * with every lookup scoped to an owning user.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendOwnedService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.loto.backend.domain.CombinationLotoEntity;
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
@Component("CombinationLotoService")
@Order(java.lang.Integer.MIN_VALUE)
public interface CombinationLotoService extends BackendOwnedService<CombinationLotoEntity, UserEntity> {

	/**
	 * Matches owner and order together. For rows imported by LotoImporter_201911 the order is the
	 * draw number followed by 1 or 2, for example 190012 for the second draw of 19001.
	 */
	CombinationLotoEntity findByOwnerAndOrder( UserEntity owner,  Integer order);

	/**
	 * The combination of this id, empty when it belongs to another owner.
	 */
	Optional<CombinationLotoEntity> findByOwnerAndId( UserEntity owner,  Integer id);
	

	/**
	 * Uses explicit JPQL over the combinationLoto entity instead of a name-derived query, matching
	 * on the owner id that SpEL reads from the user parameter.
	 */
	@Override
	@Query("select data from combinationLoto data where data.owner.id = :#{#user.id}")
	List<CombinationLotoEntity> findByOwner( @Param("user") UserEntity user);

}
