/*
 * Declares the Spring Data repository for users, found by login email or listed by preferred
 * language.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendUserService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.email.Email;
import com.taldevia.loto.backend.domain.LanguageEntity;
import com.taldevia.loto.backend.domain.UserEntity;

import java.util.List;

import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("UserService")
@Order(java.lang.Integer.MIN_VALUE)
public interface UserService extends BackendUserService<UserEntity> {

	/**
	 * @see com.taldevia.applicationbackend.service.BackendUserService#findByLogin(com.taldevia.datatype.email.Email)
	 */
	@Override
	UserEntity findByLogin( Email login);

	/**
	 * Selects users whose language id equals the given language's id, which SpEL reads from the
	 * parameter. A language with no users gives an empty list.
	 */
	@Query("select data from user data where data.language.id = :#{#language.id}")
	List<UserEntity> findByLanguage( @Param("language") LanguageEntity language);

}
