/*
 * Spring Data repository for combinations scoped to an owning user, with lookups by owner, by
 * owner and draw order, and by owner and id.
 */
package com.taldevia.loto.backend.service;

import com.taldevia.applicationbackend.service.BackendOwnedService;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.loto.backend.domain.CombinationEntity;
import com.taldevia.loto.backend.domain.UserEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

@AnnotationGeneratedClass
@Service
@Component("CombinationService")
@Order(value=Ordered.HIGHEST_PRECEDENCE)
public interface CombinationService extends BackendOwnedService<CombinationEntity, UserEntity> {
  /**
   * The SpEL expression :#{#user.id} reads the id of the argument bound as "user", so rows are
   * matched on the owner's id.
   */
  @Override
  @Query("select data from combination data where data.owner.id = :#{#user.id}")
  List<CombinationEntity> findByOwner(@Param("user") UserEntity anOwner);

  /**
   * The query is derived from the method name; it returns null when no row matches and throws if
   * more than one does.
   */
  CombinationEntity findByOwnerAndOrder(UserEntity anOwner, Integer anOrder);

  /**
   * The combination of this id, empty when it belongs to another owner.
   */
  Optional<CombinationEntity> findByOwnerAndId(UserEntity anOwner, Integer anId);
  
}
