// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.domain;

import com.taldevia.datatype.email.Email;

import java.util.Set;

import javax.persistence.MappedSuperclass;

/**
 * A user: a login, a password, a language and roles.
 */
@MappedSuperclass
public abstract class BackendUserEntity extends BackendEntity {

    private static final long serialVersionUID = 1L;

    public abstract Email getLogin();

    public abstract void setLogin(Email aLogin);

    public abstract String getPassword();

    public abstract void setPassword(String aPassword);

    public abstract BackendLanguageEntity getLanguage();

    public abstract BackendUserRoleEntity createRolesItem() throws Exception;

    public abstract Set<? extends BackendUserRoleEntity> getRoles();
}
