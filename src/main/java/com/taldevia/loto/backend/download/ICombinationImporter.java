/*
 * Contract for importers producing a collection of backend entities of one type.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.applicationbackend.domain.BackendEntity;

import java.util.Collection;

public interface ICombinationImporter<T extends BackendEntity> {
  Collection<T> processImport() throws Exception;
}
