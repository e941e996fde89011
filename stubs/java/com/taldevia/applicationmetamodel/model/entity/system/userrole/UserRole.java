// Stand-in for the com.taldevia applicationmetamodel library: written from its callers in this project.
package com.taldevia.applicationmetamodel.model.entity.system.userrole;

/**
 * The roles a user can hold; ADMIN opens the administration routes.
 */
public enum UserRole {
    ADMIN, USER
}
