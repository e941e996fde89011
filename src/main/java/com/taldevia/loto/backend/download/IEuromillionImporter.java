/*
 * Narrows the importer contract so processImport returns Euromillion combination entities.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;

import java.util.Collection;

public interface IEuromillionImporter extends ICombinationImporter<CombinationEuromillionEntity> {

  @Override
  Collection<CombinationEuromillionEntity> processImport() throws Exception;
}
