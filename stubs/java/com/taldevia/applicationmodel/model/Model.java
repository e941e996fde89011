// Stand-in for the com.taldevia applicationmodel library: written from its callers in this project.
package com.taldevia.applicationmodel.model;

import com.taldevia.applicationmodel.model.entity.ModelEntity;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.Entity;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

/**
 * The model: every JPA entity of the program, under its entity name.
 */
public class Model {

    /** The package scanned for entities */
    private static final String ROOT_PACKAGE = "com.taldevia";
    /** The instance */
    private static Model instance;

    /** The entities by name */
    private final Map<String, ModelEntity> entities = new HashMap<>();

    private Model() {
        final ClassPathScanningCandidateComponentProvider aScanner = new ClassPathScanningCandidateComponentProvider(false);
        aScanner.addIncludeFilter(new AnnotationTypeFilter(Entity.class));
        for (final BeanDefinition aDefinition : aScanner.findCandidateComponents(ROOT_PACKAGE)) {
            final Class<?> aClass = ClassUtils.resolveClassName(aDefinition.getBeanClassName(), Model.class.getClassLoader());
            final String anEntityName = aClass.getAnnotation(Entity.class).name();
            final String aName = StringUtils.hasLength(anEntityName) ? anEntityName : aClass.getSimpleName();
            entities.put(aName, new ModelEntity(aName, aClass));
        }
    }

    /**
     * @return the model, read from the classpath on the first call.
     */
    public static synchronized Model getInstance() {
        if (instance == null) {
            instance = new Model();
        }
        return instance;
    }

    /**
     * @param aName - the entity name
     * @return the entity of that name, or null.
     */
    public ModelEntity getEntity(final String aName) {
        return entities.get(aName);
    }
}
