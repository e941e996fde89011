// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * The entities owned by a user.
 */
@NoRepositoryBean
public interface BackendOwnedService<E extends BackendEntity, O extends BackendUserEntity> extends JpaRepository<E, Integer> {

    List<E> findByOwner(O anOwner);
}
