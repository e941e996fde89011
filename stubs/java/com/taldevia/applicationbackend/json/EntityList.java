// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.json;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of entities, written as a JSON array.
 * @param <E> the entity type
 */
public class EntityList<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * @param anEntities - the entities
     */
    public EntityList(final Collection<? extends E> anEntities) {
        super(anEntities);
    }
}
