/*
 * Narrows the importer contract so processImport returns Loto combination entities.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.loto.backend.domain.CombinationLotoEntity;

import java.util.Collection;

public interface ILotoImporter extends ICombinationImporter<CombinationLotoEntity> {
  
  @Override
  Collection<CombinationLotoEntity> processImport() throws Exception;
}
