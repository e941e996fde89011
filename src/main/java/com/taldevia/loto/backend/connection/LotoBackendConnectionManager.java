package com.taldevia.loto.backend.connection;

import com.taldevia.applicationbackend.connection.ConnectionManager;
import com.taldevia.loto.backend.domain.UserEntity;

import org.springframework.stereotype.Component;

/**
 * Represents the connection manager.
 */
@Component("connectionManager")
public class LotoBackendConnectionManager extends ConnectionManager<UserEntity> {

    /**
     * Return a user service.
     * @return a user service.
     */
    @Override
    protected LotoBackendUserService getUserService() {
        return new LotoBackendUserService();
    }
}
