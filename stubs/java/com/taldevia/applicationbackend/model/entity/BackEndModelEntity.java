// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.model.entity;

import org.springframework.data.repository.CrudRepository;

/**
 * An entity of the model as the back-end serves it: its repository.
 */
public class BackEndModelEntity {

    /** The repository */
    private final CrudRepository<?, Integer> service;

    /**
     * Constructor.
     * @param aService - the repository
     */
    public BackEndModelEntity(final CrudRepository<?, Integer> aService) {
        this.service = aService;
    }

    public CrudRepository<?, Integer> getService() {
        return service;
    }
}
