// Stand-in for the com.taldevia applicationmetamodel library: written from its callers in this project.
package com.taldevia.applicationmetamodel.annotation.clazz;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class generated from the application meta-model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnotationGeneratedClass {
}
