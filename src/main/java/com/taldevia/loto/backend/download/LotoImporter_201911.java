/*
 * Reads a semicolon-separated lottery results file and turns every row into two
 * CombinationLotoEntity objects, one for each draw recorded on that row. The constructor hands the
 * column definitions, file path and separator to CSVDataImporter, which supplies the parsed rows
 * through getContent(). importData walks those rows in order. For each row it sorts the five balls
 * of each draw, formats them into a combination string and stores them on a new entity. Each
 * entity is owned by the user given at construction and carries an order number derived from the
 * row's draw number.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.csv.CSVColumn;
import com.taldevia.csv.CSVColumnDate;
import com.taldevia.csv.CSVColumnInteger;
import com.taldevia.csv.CSVColumnString;
import com.taldevia.csv.CSVDataImporter;
import com.taldevia.csv.CSVLineImport;
import com.taldevia.loto.backend.domain.CombinationLotoEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.util.string.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Column definitions are static and shared by all instances. Only the owning user differs per
 * instance, and every entity produced is stamped with it.
 */
public class LotoImporter_201911 extends CSVDataImporter<Collection<CombinationLotoEntity>> implements ILotoImporter{

	/*----------------------------------------------------------------------------------*/
	/* Constants                                                                        */
	/*----------------------------------------------------------------------------------*/
	public static final char SEPARATOR = ';';
	
	/*----------------------------------------------------------------------------------*/
	/* Members                                                                          */
	/*----------------------------------------------------------------------------------*/
	private final UserEntity user;
	
	/*----------------------------------------------------------------------------------*/
	/* Columns                                                                          */
	/*----------------------------------------------------------------------------------*/
	private final static CSVColumnInteger ORDER                            = new CSVColumnInteger("annee_numero_de_tirage", false, true, null);
	/**
	 * Parsed with the dd/MM/yyyy pattern, so a cell such as 04/11/2019 becomes a java.util.Date.
	 * Both entities built from a row share this same Date instance.
	 */
	private final static CSVColumnDate    DATE                             = new CSVColumnDate("date_de_tirage", "dd/MM/yyyy", true, false, null);
	/**
	 * importData sorts the first-draw balls, so their order in the file does not affect which
	 * value ends up in boule1 through boule5.
	 */
	private final static CSVColumnInteger BOULE_1                          = new CSVColumnInteger("boule_1", true, false, null);
	private final static CSVColumnInteger BOULE_2                          = new CSVColumnInteger("boule_2", true, false, null);
	private final static CSVColumnInteger BOULE_3                          = new CSVColumnInteger("boule_3", true, false, null);
	private final static CSVColumnInteger BOULE_4                          = new CSVColumnInteger("boule_4", true, false, null);
	private final static CSVColumnInteger BOULE_5                          = new CSVColumnInteger("boule_5", true, false, null);
	private final static CSVColumnInteger NUMERO_CHANCE                    = new CSVColumnInteger("numero_chance", true, false, null);
	private final static CSVColumnString  COMBINAISON_GAGNANTE             = new CSVColumnString("combinaison_gagnante_en_ordre_croissant", true, false, null);
	/**
	 * Second-draw balls are handled like the first draw but produce a separate entity whose order
	 * ends in 2.
	 */
	private final static CSVColumnInteger BOULE_1_SECONDTIRAGE             = new CSVColumnInteger("boule_1_second_tirage", true, false, null);
	private final static CSVColumnInteger BOULE_2_SECONDTIRAGE             = new CSVColumnInteger("boule_2_second_tirage", true, false, null);
	private final static CSVColumnInteger BOULE_3_SECONDTIRAGE             = new CSVColumnInteger("boule_3_second_tirage", true, false, null);
	private final static CSVColumnInteger BOULE_4_SECONDTIRAGE             = new CSVColumnInteger("boule_4_second_tirage", true, false, null);
	private final static CSVColumnInteger BOULE_5_SECONDTIRAGE             = new CSVColumnInteger("boule_5_second_tirage", true, false, null);
	private final static CSVColumnInteger NUMERO_CHANCE_SECONDTIRAGE       = new CSVColumnInteger("numero_chance_second_tirage", true, false, null);
	private final static CSVColumnString  COMBINAISON_GAGNANTE_SECONDTIRAGE= new CSVColumnString("combinaison_gagnante_en_ordre_croissant_second_tirage", true, false, null);
	
	/**
	 * Wrapped by Arrays.asList in the constructor. importData looks cells up by these same static
	 * column objects.
	 */
	private final static CSVColumn<?>[] COLUMN_LIST = new CSVColumn[]{ORDER, 
		    														  DATE, 
		    														  BOULE_1, 
		    														  BOULE_2, 
		    														  BOULE_3, 
		    														  BOULE_4, 
		    														  BOULE_5, 
		    														  NUMERO_CHANCE, 
		    														  COMBINAISON_GAGNANTE, 
		    														  BOULE_1_SECONDTIRAGE, 
		    														  BOULE_2_SECONDTIRAGE, 
		    														  BOULE_3_SECONDTIRAGE, 
		    														  BOULE_4_SECONDTIRAGE, 
		    														  BOULE_5_SECONDTIRAGE, 
		    														  NUMERO_CHANCE_SECONDTIRAGE, 
		    														  COMBINAISON_GAGNANTE_SECONDTIRAGE};
	
	/*----------------------------------------------------------------------------------*/
	/* Constructors                                                                     */
	/*----------------------------------------------------------------------------------*/
	public LotoImporter_201911(final UserEntity aUser, final String aFilePath) throws Exception {
		super(LotoImporter_201911.class.getSimpleName(), Arrays.asList(COLUMN_LIST), aFilePath, SEPARATOR);
		// Assigned only after super returns, so it is not yet set while the superclass constructor
		// runs. importData sets it as owner on every entity.
		user = aUser;
	}

	/*----------------------------------------------------------------------------------*/
	/*  CSVDataImporter                                                                 */
	/*----------------------------------------------------------------------------------*/
	@Override
	protected Collection<CombinationLotoEntity> importData() throws Exception {
		// Holds two entries per row in row order, the first-draw entity and then the second-draw
		// entity. If getContent yields no rows, the list stays empty.
		final List<CombinationLotoEntity> aCombinations = new ArrayList<>();
		for (final CSVLineImport aLine : getContent()) {
			final Date aDate = aLine.getFormatedValue(DATE);
			// Unboxed later when the order numbers are built, so a row with no draw number fails
			// there with a NullPointerException.
			final Integer anOrder  = aLine.getFormatedValue(ORDER);
			
			final Integer aBoule1  = aLine.getFormatedValue(BOULE_1);
			final Integer aBoule2  = aLine.getFormatedValue(BOULE_2);
			final Integer aBoule3  = aLine.getFormatedValue(BOULE_3);
			final Integer aBoule4  = aLine.getFormatedValue(BOULE_4);
			final Integer aBoule5  = aLine.getFormatedValue(BOULE_5);
			
			final Integer aBoule1_SecondTirage  = aLine.getFormatedValue(BOULE_1_SECONDTIRAGE);
			final Integer aBoule2_SecondTirage  = aLine.getFormatedValue(BOULE_2_SECONDTIRAGE);
			final Integer aBoule3_SecondTirage  = aLine.getFormatedValue(BOULE_3_SECONDTIRAGE);
			final Integer aBoule4_SecondTirage  = aLine.getFormatedValue(BOULE_4_SECONDTIRAGE);
			final Integer aBoule5_SecondTirage  = aLine.getFormatedValue(BOULE_5_SECONDTIRAGE);
			
			// The TreeSet sorts the balls ascending by natural Integer order, so 41, 3, 17, 29, 8
			// becomes 3, 8, 17, 29, 41. A null ball makes add throw NullPointerException.
			final TreeSet<Integer> aBouleList = new TreeSet<>();
			aBouleList.add(aBoule1);
			aBouleList.add(aBoule2);
			aBouleList.add(aBoule3);
			aBouleList.add(aBoule4);
			aBouleList.add(aBoule5);
			
			final TreeSet<Integer> aBouleList_SecondTirage = new TreeSet<>();
			aBouleList_SecondTirage.add(aBoule1_SecondTirage);
			aBouleList_SecondTirage.add(aBoule2_SecondTirage);
			aBouleList_SecondTirage.add(aBoule3_SecondTirage);
			aBouleList_SecondTirage.add(aBoule4_SecondTirage);
			aBouleList_SecondTirage.add(aBoule5_SecondTirage);
			
			// The arrays are indexed 0 to 4 below. If two balls in one draw are equal, the set
			// holds only four values and index 4 throws ArrayIndexOutOfBoundsException.
			final Integer[] aSortedBouleList = aBouleList.toArray(new Integer[aBouleList.size()]);
			final Integer[] aSortedBouleList_SecondTirage = aBouleList_SecondTirage.toArray(new Integer[aBouleList_SecondTirage.size()]);
			
			// The five sorted values are unboxed into an int array and handed to
			// StringUtil.formatAsString together with the '-' character and the "00" pattern.
			final String aCombinaison = StringUtil.formatAsString(new int[]{aSortedBouleList[0],aSortedBouleList[1],aSortedBouleList[2],aSortedBouleList[3],aSortedBouleList[4]}, '-', "00");
			final String aCombinaison_SecondTirage = StringUtil.formatAsString(new int[]{aSortedBouleList_SecondTirage[0],aSortedBouleList_SecondTirage[1],aSortedBouleList_SecondTirage[2],aSortedBouleList_SecondTirage[3],aSortedBouleList_SecondTirage[4]}, '-', "00");
			
			// Entities come from the backend model's factory under the name "combinationLoto", the
			// same entity name CombinationLotoService queries, and are cast to the concrete type.
			final CombinationLotoEntity aCombination = (CombinationLotoEntity)BackEndModel.getInstance().createEntity("combinationLoto");
			aCombination.setOwner(user);
			aCombination.setBoule1(aSortedBouleList[0]);
			aCombination.setBoule2(aSortedBouleList[1]);
			aCombination.setBoule3(aSortedBouleList[2]);
			aCombination.setBoule4(aSortedBouleList[3]);
			aCombination.setBoule5(aSortedBouleList[4]);
			aCombination.setCombination(aCombinaison);
			// The order is formed as text by appending 1 to the draw number, so 19001 becomes
			// 190011 and both draws of a row get adjacent, distinct orders. A draw number above
			// 214748364 pushes the result past int range, and parseInt then throws
			// NumberFormatException.
			aCombination.setOrder(Integer.parseInt(anOrder.intValue()+"1"));
			aCombination.setDate(aDate);
			aCombinations.add(aCombination);
			
			final CombinationLotoEntity aCombination_SecondTirage = (CombinationLotoEntity)BackEndModel.getInstance().createEntity("combinationLoto");
			aCombination_SecondTirage.setOwner(user);
			aCombination_SecondTirage.setBoule1(aSortedBouleList_SecondTirage[0]);
			aCombination_SecondTirage.setBoule2(aSortedBouleList_SecondTirage[1]);
			aCombination_SecondTirage.setBoule3(aSortedBouleList_SecondTirage[2]);
			aCombination_SecondTirage.setBoule4(aSortedBouleList_SecondTirage[3]);
			aCombination_SecondTirage.setBoule5(aSortedBouleList_SecondTirage[4]);
			aCombination_SecondTirage.setCombination(aCombinaison_SecondTirage);
			// Same rule with suffix 2, so draw 19001 gives 190012 for the second draw.
			aCombination_SecondTirage.setOrder(Integer.parseInt(anOrder.intValue()+"2"));
			aCombination_SecondTirage.setDate(aDate);
			aCombinations.add(aCombination_SecondTirage);
		}
		return aCombinations;
	}
}
