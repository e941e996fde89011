/*
 * Reads a semicolon-separated Euromillion draw file into combination entities owned by one user.
 * The constructor hands the column list, file path and separator to CSVDataImporter, and
 * importData then walks getContent() line by line, building one entity per line in file order. For
 * each line the five balls are sorted ascending, stored one per field and also joined into a
 * combination string. The draw number and date are copied as read.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.csv.CSVColumn;
import com.taldevia.csv.CSVColumnDate;
import com.taldevia.csv.CSVColumnInteger;
import com.taldevia.csv.CSVDataImporter;
import com.taldevia.csv.CSVLineImport;
import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.util.string.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * <b>Description</b> : <br>
 * Import data for EuroMillion starting from date: 2011/05 <br>
 *
 */
public class EuromillionImporter_201105 extends CSVDataImporter<Collection<CombinationEuromillionEntity>> implements IEuromillionImporter {

  /**
   * Field separator handed to CSVDataImporter in the constructor.
   */
  public static final char SEPARATOR = ';';

  private static final CSVColumnInteger ORDER = new CSVColumnInteger("annee_numero_de_tirage", false, true, null);
  /**
   * Draw dates are parsed day first with the dd/MM/yyyy pattern, unlike the yyyyMMdd pattern of
   * the 1976 Loto layout.
   */
  private static final CSVColumnDate DATE = new CSVColumnDate("date_de_tirage", "dd/MM/yyyy", true, false, null);

  private static final CSVColumnInteger BOULE_1 = new CSVColumnInteger("boule_1", true, false, null);
  private static final CSVColumnInteger BOULE_2 = new CSVColumnInteger("boule_2", true, false, null);
  private static final CSVColumnInteger BOULE_3 = new CSVColumnInteger("boule_3", true, false, null);
  private static final CSVColumnInteger BOULE_4 = new CSVColumnInteger("boule_4", true, false, null);
  private static final CSVColumnInteger BOULE_5 = new CSVColumnInteger("boule_5", true, false, null);


  /**
   * Columns handed to CSVDataImporter; importData calls getFormatedValue with these same constants
   * as keys.
   */
  private static final CSVColumn<?>[] COLUMN_LIST = {
      ORDER, DATE,
      BOULE_1, BOULE_2, BOULE_3, BOULE_4, BOULE_5,
  };

  /**
   * Owner set on every created entity; it is stored without any null check.
   */
  private final UserEntity user;

  public EuromillionImporter_201105(final UserEntity aUser, final String aFilePath) throws Exception {
    // The simple class name is passed as the importer's label, and Arrays.asList gives a
    // fixed-size list view over the static column array.
    super(EuromillionImporter_201105.class.getSimpleName(), Arrays.asList(COLUMN_LIST), aFilePath, SEPARATOR);
    this.user = aUser;

  }


  @Override
  protected Collection<CombinationEuromillionEntity> importData() throws Exception {
    final List<CombinationEuromillionEntity> aCombinations = new ArrayList<>();

    for (final CSVLineImport aLine : getContent()) {
      // Values come back already converted by their column types, so they are assigned to Date and
      // Integer without casts.
      final Date aDate = aLine.getFormatedValue(DATE);
      final Integer anOrder = aLine.getFormatedValue(ORDER);
      final Integer aBoule1 = aLine.getFormatedValue(BOULE_1);
      final Integer aBoule2 = aLine.getFormatedValue(BOULE_2);
      final Integer aBoule3 = aLine.getFormatedValue(BOULE_3);
      final Integer aBoule4 = aLine.getFormatedValue(BOULE_4);
      final Integer aBoule5 = aLine.getFormatedValue(BOULE_5);
      // sort the balls in ascending order
      final TreeSet<Integer> aBouleList = new TreeSet<>();
      // Duplicate ball values collapse into one set entry, and a null value makes TreeSet.add
      // throw NullPointerException.
      aBouleList.add(aBoule1);
      aBouleList.add(aBoule2);
      aBouleList.add(aBoule3);
      aBouleList.add(aBoule4);
      aBouleList.add(aBoule5);

      // Iteration order of the set is ascending, so balls 23, 5, 41, 12, 7 give 5, 7, 12, 23, 41;
      // if duplicates shrank the set below five, reading index 4 throws
      // ArrayIndexOutOfBoundsException.
      final Integer[] aSortedBouleList = aBouleList.toArray(new Integer[aBouleList.size()]);
      // The sorted values are unboxed into an int array and formatted with '-' as separator and
      // the "00" pattern, so the string follows ascending ball order.
      final String aCombinaison = StringUtil.formatAsString(new int[] {aSortedBouleList[0], aSortedBouleList[1], aSortedBouleList[2], aSortedBouleList[3],
          aSortedBouleList[4]}, '-', "00");

      // Entities are created by name through the BackEndModel singleton; the cast throws
      // ClassCastException if that name yields another entity type.
      final CombinationEuromillionEntity aCombination = (CombinationEuromillionEntity) BackEndModel.getInstance().createEntity("combinationEuromillion");

      aCombination.setOwner(this.user);
      // The fields hold sorted values, so boule1 is the smallest ball, not the first ball column
      // of the line.
      aCombination.setBoule1(aSortedBouleList[0]);
      aCombination.setBoule2(aSortedBouleList[1]);
      aCombination.setBoule3(aSortedBouleList[2]);
      aCombination.setBoule4(aSortedBouleList[3]);
      aCombination.setBoule5(aSortedBouleList[4]);
      aCombination.setCombination(aCombinaison);

      // The draw number is stored unchanged, unlike the 1976 Loto layout, which appends a draw
      // index to it.
      aCombination.setOrder(anOrder);
      aCombination.setDate(aDate);

      aCombinations.add(aCombination);
    }

    // An empty list comes back when getContent yields no lines.
    return aCombinations;

  }
}
