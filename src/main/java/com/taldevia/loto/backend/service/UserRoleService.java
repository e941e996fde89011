/*
 * Declares the Spring Data repository for the roles attached to users. It fetches either one given
 * role of a user or all roles of a user.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendUserRoleService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.domain.UserRoleEntity;

import java.util.List;

import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("UserRoleService")
@Order(java.lang.Integer.MIN_VALUE)
public interface UserRoleService extends BackendUserRoleService<UserEntity, UserRoleEntity> {

	/**
	 * The derived query matches parent user and role together and returns null when that user
	 * lacks the role.
	 */
	@Override
	UserRoleEntity findByParentUserAndRole( UserEntity parentUser,  UserRole role);

	/**
	 * Replaces the inherited declaration with explicit JPQL on the UserRole entity, comparing
	 * parent user ids with the id that SpEL reads from the parameter.
	 */
	@Query("select data from UserRole data where data.parentUser.id = :#{#user.id}")
	@Override
	List<UserRoleEntity> findByParentUser( @Param("user") UserEntity parentUser);



}
