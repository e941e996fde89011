// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.service;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * The roles of the users.
 */
@NoRepositoryBean
public interface BackendUserRoleService<U extends BackendUserEntity, R extends BackendUserRoleEntity> extends JpaRepository<R, Integer> {

    R findByParentUserAndRole(U aParentUser, UserRole aRole);

    List<R> findByParentUser(U aParentUser);
}
