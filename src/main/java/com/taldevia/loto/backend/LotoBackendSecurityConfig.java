package com.taldevia.loto.backend;

import com.taldevia.applicationbackend.configuration.BackendSecurityConfig;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

/**
 * Represents the web security config.
 */
@EnableWebSecurity
@Configuration
@Order(1)
public class LotoBackendSecurityConfig extends BackendSecurityConfig {

}
