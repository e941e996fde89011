// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.controller;

/**
 * A controller of the entities owned by the user of the request.
 * @param <E> the entity type
 * @param <ID> the id type
 * @param <O> the owner type
 */
public abstract class BackendOwnedController<E, ID, O> extends BackendController<E, ID> {

    /**
     * @return the user of the current request.
     */
    @SuppressWarnings("unchecked")
    protected O getOwner() {
        return (O) getRequestUser();
    }
}
