// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.domain;

import javax.persistence.MappedSuperclass;

/**
 * A change made to a data.
 */
@MappedSuperclass
public abstract class BackendDataEventEntity extends BackendEntity {

    private static final long serialVersionUID = 1L;
}
