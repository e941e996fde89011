// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * The languages.
 */
@NoRepositoryBean
public interface BackendLanguageService<L extends BackendLanguageEntity> extends JpaRepository<L, Integer> {

    L findByCode(LanguageCode aCode);
}
