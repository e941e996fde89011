/*
 * Reads a semicolon-separated draw file into combination entities, one per row. The static block
 * builds the column descriptors once and hands them, as a fixed list, to the CSVDataImporter base
 * through the constructor. importData then walks the rows the base exposes through getContent. For
 * each row it reads the draw's order, date and five balls, sorts the balls and builds a
 * hyphen-joined combination text. Each entity is created through the shared BackEndModel instance
 * and collected into a list in row order.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.csv.CSVColumn;
import com.taldevia.csv.CSVColumnDate;
import com.taldevia.csv.CSVColumnInteger;
import com.taldevia.csv.CSVColumnString;
import com.taldevia.csv.CSVDataImporter;
import com.taldevia.csv.CSVLineImport;
import com.taldevia.loto.backend.domain.CombinationEntity;
import com.taldevia.util.string.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class LotoImporter extends CSVDataImporter<Collection<CombinationEntity>>  {
  public  static final char SEPARATOR = ';';

  private static final CSVColumnInteger ORDER;
  private static final CSVColumnDate DATE;
  private static final CSVColumnInteger BOULE_1;
  private static final CSVColumnInteger BOULE_2;
  private static final CSVColumnInteger BOULE_3;
  private static final CSVColumnInteger BOULE_4;
  private static final CSVColumnInteger BOULE_5;
  private static final CSVColumnInteger NUMERO_CHANCE;
  private static final CSVColumnString COMBINAISON_GAGNANTE;
  private static final CSVColumn<?>[] COLUMN_LIST;
  static {
    ORDER               = new CSVColumnInteger("annee_numero_de_tirage",               true, true, null);
    // Dates are parsed with the day-first pattern dd/MM/yyyy, so a value such as 03/11/2020 reads
    // as the third of November.
    DATE                = new CSVColumnDate   ("date_de_tirage",       "dd/MM/yyyy",   true, false, null);
    BOULE_1 = new CSVColumnInteger("boule_1", true, false, null);
    BOULE_2 = new CSVColumnInteger("boule_2", true, false, null);
    BOULE_3 = new CSVColumnInteger("boule_3", true, false, null);
    BOULE_4 = new CSVColumnInteger("boule_4", true, false, null);
    BOULE_5 = new CSVColumnInteger("boule_5", true, false, null);
    NUMERO_CHANCE       = new CSVColumnInteger("numero_chance",                        true, false, null);
    COMBINAISON_GAGNANTE= new CSVColumnString("combinaison_gagnante_en_ordre_croissant", true, false, null);
    
    // importData reads a row's values by passing these same static descriptor instances back to
    // each line.
    COLUMN_LIST = 
      new CSVColumn<?>[] { 
        ORDER,
        DATE,
        BOULE_1,
        BOULE_2,
        BOULE_3,
        BOULE_4,
        BOULE_5,
        NUMERO_CHANCE,
        COMBINAISON_GAGNANTE
      };
  }

  /**
   * Constructor.
   * @throws Exception
   */
  public LotoImporter( String aFilePath) throws Exception {
    // The simple class name is passed as the importer's name, along with the column list, the file
    // path and the ';' separator.
    super( LotoImporter.class.getSimpleName(), 
           Arrays.asList( COLUMN_LIST), 
           aFilePath, 
           SEPARATOR);
  }

  /**
   * Method to use to parse the whole data and provide the result.
   * The purpose is to enable CSV file to map a row with a java object.
   * @return the combinations read from the file, one per row, with the balls sorted in ascending order.
   * @throws Exception
   */
  @Override
  protected Collection<CombinationEntity> importData() throws Exception {
    Date              aDate;
    String            aCombinaison;
    Integer           anOrder;
    Integer           aBoule1;
    Integer           aBoule2;
    Integer           aBoule3;
    Integer           aBoule4;
    Integer           aBoule5;
    TreeSet<Integer>  aBouleList;
    Integer[]         aSortedBouleList;    
    
    List<CombinationEntity> aCombinations = new ArrayList<>();
    for (CSVLineImport aLine : getContent()) {
      
      aDate = aLine.getFormatedValue(DATE);
      anOrder = aLine.getFormatedValue(ORDER);
      aBoule1 = aLine.getFormatedValue(BOULE_1);
      aBoule2 = aLine.getFormatedValue(BOULE_2);
      aBoule3 = aLine.getFormatedValue(BOULE_3);
      aBoule4 = aLine.getFormatedValue(BOULE_4);
      aBoule5 = aLine.getFormatedValue(BOULE_5);
      // A fresh TreeSet per row keeps one draw's balls out of the next and sorts them in ascending
      // order. It also drops duplicates, so a row with two equal balls yields fewer than five
      // elements and the index 4 below throws ArrayIndexOutOfBoundsException. A null ball makes
      // add throw NullPointerException.
      aBouleList = new TreeSet<>();
      aBouleList.add(aBoule1);
      aBouleList.add(aBoule2);
      aBouleList.add(aBoule3);
      aBouleList.add(aBoule4);
      aBouleList.add(aBoule5);
      // For balls 23, 5, 41, 12, 7 the array is [5, 7, 12, 23, 41], so boule1 through boule5 are
      // stored smallest first, not in file order.
      aSortedBouleList = aBouleList.toArray(new Integer[aBouleList.size()]);
      // The sorted balls are joined with '-' using the "00" pattern, in the same order the setters
      // below use.
      aCombinaison = StringUtil.formatAsString(new int[] {  aSortedBouleList[0],
                                                      aSortedBouleList[1],
                                                      aSortedBouleList[2],
                                                      aSortedBouleList[3],
                                                      aSortedBouleList[4]},
                                         '-',
                                         "00");
      // Each row gets its own entity from the model's "combination" factory, and the cast throws
      // ClassCastException if that name yields another type.
      CombinationEntity aCombination = (CombinationEntity) BackEndModel.getInstance().createEntity("combination");
      aCombination.setBoule1(aSortedBouleList[0]);
      aCombination.setBoule2(aSortedBouleList[1]);
      aCombination.setBoule3(aSortedBouleList[2]);
      aCombination.setBoule4(aSortedBouleList[3]);
      aCombination.setBoule5(aSortedBouleList[4]);
      aCombination.setCombination(aCombinaison);
      aCombination.setOrder(anOrder);
      aCombination.setDate(aDate);
      aCombinations.add(aCombination);
    } // fin de boucle
    
    // Entities come back in file order, and when getContent yields no lines the list is empty.
    return aCombinations;
  }
    

  
  
}
