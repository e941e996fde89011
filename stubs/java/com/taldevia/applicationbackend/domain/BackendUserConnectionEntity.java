// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.domain;

import com.taldevia.datatype.email.Email;

import javax.persistence.MappedSuperclass;

/**
 * The connection of a user: the token given at login.
 */
@MappedSuperclass
public abstract class BackendUserConnectionEntity extends BackendEntity {

    private static final long serialVersionUID = 1L;

    public abstract String getToken();

    public abstract void setToken(String aToken);

    public abstract Email getUser();

    public abstract void setUser(Email aUser);
}
