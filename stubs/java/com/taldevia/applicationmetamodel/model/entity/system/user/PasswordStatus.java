// Stand-in for the com.taldevia applicationmetamodel library: written from its callers in this project.
package com.taldevia.applicationmetamodel.model.entity.system.user;

/**
 * The state of a user's password.
 */
public enum PasswordStatus {
    VALID, EXPIRED
}
