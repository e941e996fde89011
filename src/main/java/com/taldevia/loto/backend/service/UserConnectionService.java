/*
 * Declares the Spring Data repository for user connections, found either by the user's email or by
 * a token. Both lookups override the generic connection service so they return
 * UserConnectionEntity.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendUserConnectionService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.email.Email;
import com.taldevia.loto.backend.domain.UserConnectionEntity;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("UserConnectionService")
@Order(java.lang.Integer.MIN_VALUE)
public interface UserConnectionService extends BackendUserConnectionService<UserConnectionEntity> {
	
	/**
	 * @see com.taldevia.applicationbackend.service.BackendUserConnectionService#findByUser(com.taldevia.datatype.email.Email)
	 */
	@Override
	UserConnectionEntity findByUser( Email user);

	/**
	 * @see com.taldevia.applicationbackend.service.BackendUserConnectionService#findByToken(java.lang.String)
	 */
	@Override
	UserConnectionEntity findByToken( String token);


}
