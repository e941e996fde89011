/*
 * Declares the Spring Data repository for data events, adding a lookup by key to the generic event
 * service.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendDataEventService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.loto.backend.domain.DataEventEntity;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("DataEventService")
@Order(java.lang.Integer.MIN_VALUE)
public interface DataEventService extends BackendDataEventService<DataEventEntity> {

	/**
	 * The query is derived from the method name. It returns null when no event has the key and
	 * fails when several do.
	 */
	DataEventEntity findByKey(String key);
	

}
