// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.service.BackendUserService;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.password.Password;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;

import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

/**
 * A back-end application: the entities and the Email converter of every com.taldevia package,
 * JSON from the JAXB annotations, and an admin user.
 */
@EntityScan("com.taldevia")
public class BackendApplication implements ApplicationContextAware {

    /**
     * Starts the application, then makes sure the admin user exists with that login, that
     * password and the ADMIN role.
     * @param args - the program arguments
     * @param anApplicationClass - the application class
     * @param anAdminLogin - the admin login
     * @param anAdminPassword - the admin password
     * @return the application context.
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    protected static ConfigurableApplicationContext initialize(final String[] args, final Class<? extends BackendApplication> anApplicationClass, final Email anAdminLogin, final Password anAdminPassword) throws Exception {
        final ConfigurableApplicationContext aContext = SpringApplication.run(anApplicationClass, args);
        final BackendUserService<BackendUserEntity> aUserService = (BackendUserService<BackendUserEntity>) BackEndModel.getInstance().getEntity("user").getService();
        if (aUserService.findByLogin(anAdminLogin) == null) {
            final BackendUserEntity anAdmin = (BackendUserEntity) BackEndModel.getInstance().createEntity("user");
            anAdmin.setLogin(anAdminLogin);
            anAdmin.setPassword(anAdminPassword.getValue());
            anAdmin.createRolesItem().setRole(UserRole.ADMIN);
            BackEndModel.getInstance().saveEntity(anAdmin);
        }
        return aContext;
    }

    @Override
    public void setApplicationContext(final ApplicationContext anApplicationContext) {
        BackEndModel.getInstance().setApplicationContext(anApplicationContext);
    }

    /**
     * @return the module that reads the JAXB annotations of the entities for JSON.
     */
    @Bean
    public JaxbAnnotationModule jaxbAnnotationModule() {
        return new JaxbAnnotationModule();
    }
}
