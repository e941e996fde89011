// Stand-in for the com.taldevia applicationmodel library: written from its callers in this project.
package com.taldevia.applicationmodel.model.entity;

/**
 * An entity of the model: its name and its class.
 */
public class ModelEntity {

    /** The name */
    private final String name;
    /** The class */
    private final Class<?> entityClass;

    /**
     * Constructor.
     * @param aName - the name
     * @param anEntityClass - the class
     */
    public ModelEntity(final String aName, final Class<?> anEntityClass) {
        this.name = aName;
        this.entityClass = anEntityClass;
    }

    public String getName() {
        return name;
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }
}
