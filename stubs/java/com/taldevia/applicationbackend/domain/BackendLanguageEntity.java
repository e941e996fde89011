// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.domain;

import javax.persistence.MappedSuperclass;

/**
 * A language.
 */
@MappedSuperclass
public abstract class BackendLanguageEntity extends BackendEntity {

    private static final long serialVersionUID = 1L;
}
