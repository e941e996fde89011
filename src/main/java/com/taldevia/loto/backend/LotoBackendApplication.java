package com.taldevia.loto.backend;

import com.taldevia.applicationbackend.BackendApplication;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.password.Password;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Represents the application entity.
 */
@EnableCaching
@EnableSwagger2
@SpringBootApplication
public class LotoBackendApplication extends BackendApplication {

    /** Admin login */
    private static final Email ADMIN_LOGIN = new Email("admin@backend.example");
    /** Admin password */
    private static final Password ADMIN_PASSWORD = new Password("<ADMIN_PASSWORD>");

    /**
     * Initialize the application class.
     * @param args
     * @param anApplicationClass - the application class
     * @throws Exception
     */
    protected static void initialize(final String[] args, final Class<? extends BackendApplication> anApplicationClass) throws Exception {
        BackendApplication.initialize(args, anApplicationClass, ADMIN_LOGIN, ADMIN_PASSWORD);
    }
}
