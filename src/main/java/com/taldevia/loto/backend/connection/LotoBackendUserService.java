package com.taldevia.loto.backend.connection;

import com.taldevia.applicationbackend.connection.ConnectionUserService;
import com.taldevia.loto.backend.domain.UserConnectionEntity;
import com.taldevia.loto.backend.domain.UserEntity;

import org.springframework.stereotype.Component;

/**
 * Represents the user service.
 */
@Component("connectionUserService")
public class LotoBackendUserService extends ConnectionUserService<UserEntity, UserConnectionEntity> {
    // No Implementation
}
