// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.datatype.email.Email;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * The users.
 */
@NoRepositoryBean
public interface BackendUserService<U extends BackendUserEntity> extends JpaRepository<U, Integer> {

    U findByLogin(Email aLogin);
}
