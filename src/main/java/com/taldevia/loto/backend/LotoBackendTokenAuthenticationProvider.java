package com.taldevia.loto.backend;

import com.taldevia.applicationbackend.security.BackendTokenAuthenticationProvider;
import com.taldevia.loto.backend.domain.UserEntity;

import org.springframework.stereotype.Component;

/**
 * Represents the authentication provider.
 */
@Component("tokenAuthenticationProvider")
public class LotoBackendTokenAuthenticationProvider extends BackendTokenAuthenticationProvider<UserEntity> {

}
