/*
 * Declares the Spring Data repository for languages, narrowing the generic language service's code
 * lookup so it returns LanguageEntity.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendLanguageService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;
import com.taldevia.loto.backend.domain.LanguageEntity;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("LanguageService")
@Order(java.lang.Integer.MIN_VALUE)
public interface LanguageService extends BackendLanguageService<LanguageEntity> {

	/**
	 * @see com.taldevia.applicationbackend.service.BackendLanguageService#findByCode(com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode)
	 */
	@Override
	LanguageEntity findByCode(LanguageCode code);

}
