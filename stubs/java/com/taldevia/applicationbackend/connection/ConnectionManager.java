// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.connection;

import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.datatype.email.Email;

import java.util.Collections;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * Logs the users in, at POST /api/connection/login, and resolves their tokens.
 * @param <U> the user type
 */
@RestController
@RequestMapping("/api/connection")
public abstract class ConnectionManager<U extends BackendUserEntity> {

    /**
     * @return the service that reaches the users and their connections.
     */
    protected abstract ConnectionUserService<U, ?> getUserService();

    /**
     * Logs in with the body's "login" and "password".
     * @return the answer holding the value "token"; HTTP 401 when they do not match.
     * @throws Exception
     */
    @PostMapping("/login")
    public ResponseEntity<WSResponseStatus> login(@RequestBody final Map<String, String> aCredentials) throws Exception {
        final String aLogin = aCredentials.get("login");
        final String aToken = (aLogin == null) ? null : getUserService().login(new Email(aLogin), aCredentials.get("password"));
        if (aToken == null) {
            throw new ResponseStatusException(HttpStatus.UNAUTHORIZED, "Wrong login or password");
        }
        return WSResponseStatus.createResponseStatus("connected", Collections.singletonMap("token", aToken));
    }

    /**
     * @return the user of the token, or null.
     */
    public U getUser(final String aToken) {
        return getUserService().getUser(aToken);
    }
}
