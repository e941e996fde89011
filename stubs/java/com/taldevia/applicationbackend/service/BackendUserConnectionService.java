// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendUserConnectionEntity;
import com.taldevia.datatype.email.Email;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * The connections of the users.
 */
@NoRepositoryBean
public interface BackendUserConnectionService<C extends BackendUserConnectionEntity> extends JpaRepository<C, Integer> {

    C findByUser(Email aUser);

    C findByToken(String aToken);
}
