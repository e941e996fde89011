// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendDataEventEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * The data events.
 */
@NoRepositoryBean
public interface BackendDataEventService<E extends BackendDataEventEntity> extends JpaRepository<E, Integer> {

}
