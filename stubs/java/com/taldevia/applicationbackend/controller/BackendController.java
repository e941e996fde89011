// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.controller;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.server.ResponseStatusException;

/**
 * A controller of an entity: create, get, add and remove.
 * @param <E> the entity type
 * @param <ID> the id type
 */
public abstract class BackendController<E, ID> {

    public abstract E create() throws Exception;

    public abstract E get(ID anId) throws Exception;

    public abstract ResponseEntity<WSResponseStatus> add(E anEntity) throws Exception;

    public abstract ResponseEntity<WSResponseStatus> remove(ID anId) throws Exception;

    /**
     * @return the user of the current request.
     */
    protected BackendUserEntity getRequestUser() {
        final Authentication anAuthentication = SecurityContextHolder.getContext().getAuthentication();
        if ((anAuthentication == null) || !(anAuthentication.getPrincipal() instanceof BackendUserEntity)) {
            throw new ResponseStatusException(HttpStatus.UNAUTHORIZED);
        }
        return (BackendUserEntity) anAuthentication.getPrincipal();
    }

    /**
     * Refuses (HTTP 403) a caller without the ADMIN role.
     */
    protected void checkRequestUserAdmin() {
        for (final BackendUserRoleEntity aRole : getRequestUser().getRoles()) {
            if (aRole.getRole() == UserRole.ADMIN) {
                return;
            }
        }
        throw new ResponseStatusException(HttpStatus.FORBIDDEN, "The ADMIN role is required");
    }
}
