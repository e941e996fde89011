// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.security;

import com.taldevia.applicationbackend.connection.ConnectionManager;
import com.taldevia.applicationbackend.domain.BackendUserEntity;

import javax.annotation.Resource;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;

/**
 * Authenticates a request by its token: the principal is the token's user.
 * @param <U> the user type
 */
public class BackendTokenAuthenticationProvider<U extends BackendUserEntity> implements AuthenticationProvider {

    /** The connection manager */
    @Resource(name = "connectionManager")
    private ConnectionManager<U> connectionManager;

    @Override
    public Authentication authenticate(final Authentication anAuthentication) {
        final String aToken = String.valueOf(anAuthentication.getCredentials());
        final U aUser = connectionManager.getUser(aToken);
        if (aUser == null) {
            throw new BadCredentialsException("Unknown token");
        }
        return new PreAuthenticatedAuthenticationToken(aUser, aToken, AuthorityUtils.NO_AUTHORITIES);
    }

    @Override
    public boolean supports(final Class<?> anAuthenticationClass) {
        return PreAuthenticatedAuthenticationToken.class.isAssignableFrom(anAuthenticationClass);
    }
}
