/*
 * Parses a semicolon-separated draw CSV through CSVDataImporter and turns each line into one
 * Euromillions combination entity owned by the given user. The five numbers are sorted and stored
 * both one by one and as a zero-padded, dash-separated key, which is the form Downloader compares
 * against. Only the draw order, the date and the five numbers are mapped.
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

public class EuromillionImporter_200402 extends CSVDataImporter<Collection<CombinationEuromillionEntity>> implements IEuromillionImporter {

    public static final char SEPARATOR = ';';

    private static final CSVColumnInteger ORDER = new CSVColumnInteger("annee_numero_de_tirage", false, true, null);
    /**
     * Dates must be written as yyyyMMdd, for example 20040213.
     */
    private static final CSVColumnDate DATE = new CSVColumnDate("date_de_tirage", "yyyyMMdd", true, false, null);
    private static final CSVColumnInteger BOULE_1 = new CSVColumnInteger("boule_1", true, false, null);
    private static final CSVColumnInteger BOULE_2 = new CSVColumnInteger("boule_2", true, false, null);
    private static final CSVColumnInteger BOULE_3 = new CSVColumnInteger("boule_3", true, false, null);
    private static final CSVColumnInteger BOULE_4 = new CSVColumnInteger("boule_4", true, false, null);
    private static final CSVColumnInteger BOULE_5 = new CSVColumnInteger("boule_5", true, false, null);

    /**
     * This list, in this order, is handed to CSVDataImporter to describe the expected columns.
     */
    private static final CSVColumn<?> COLUMN_LIST[] = new CSVColumn<?>[] { ORDER, DATE, BOULE_1, BOULE_2, BOULE_3, BOULE_4, BOULE_5 };

    private final UserEntity user;

    public EuromillionImporter_200402(UserEntity aUser, String aFilePath) throws Exception {
        super(EuromillionImporter_200402.class.getSimpleName(), Arrays.asList(COLUMN_LIST), aFilePath, SEPARATOR);
        this.user = aUser;
    }

    @Override
    protected Collection<CombinationEuromillionEntity> importData() throws Exception {
        List<CombinationEuromillionEntity> aCombinations = new ArrayList<CombinationEuromillionEntity>();
        for (CSVLineImport aLine : getContent()) {
            Date aDate = aLine.getFormatedValue(DATE);
            Integer anOrder = aLine.getFormatedValue(ORDER);
            Integer aBoule1 = aLine.getFormatedValue(BOULE_1);
            Integer aBoule2 = aLine.getFormatedValue(BOULE_2);
            Integer aBoule3 = aLine.getFormatedValue(BOULE_3);
            Integer aBoule4 = aLine.getFormatedValue(BOULE_4);
            Integer aBoule5 = aLine.getFormatedValue(BOULE_5);
            // The TreeSet sorts the numbers ascending. It also drops repeats, so a line with a
            // duplicate number would leave fewer than five entries and make index 4 below throw. A
            // null value would make add throw.
            TreeSet<Integer> aBouleList = new TreeSet<Integer>();
            aBouleList.add(aBoule1);
            aBouleList.add(aBoule2);
            aBouleList.add(aBoule3);
            aBouleList.add(aBoule4);
            aBouleList.add(aBoule5);
            Integer[] aSortedBouleList = aBouleList.toArray(new Integer[aBouleList.size()]);
            // For example, 23, 5, 41, 12, 7 is sorted to 5, 7, 12, 23, 41 and formatted as
            // "05-07-12-23-41".
            String aCombinaison = StringUtil.formatAsString(new int[] { aSortedBouleList[0], aSortedBouleList[1], aSortedBouleList[2], aSortedBouleList[3], aSortedBouleList[4] }, '-', "00");
            // Création de la combinaison
            CombinationEuromillionEntity aCombination = (CombinationEuromillionEntity)BackEndModel.getInstance().createEntity("combinationEuromillion");
            // Every combination from this file gets the same owner, the one passed in by
            // Downloader.
            aCombination.setOwner(this.user);
            aCombination.setBoule1(aSortedBouleList[0]);
            aCombination.setBoule2(aSortedBouleList[1]);
            aCombination.setBoule3(aSortedBouleList[2]);
            aCombination.setBoule4(aSortedBouleList[3]);
            aCombination.setBoule5(aSortedBouleList[4]);
            aCombination.setCombination(aCombinaison);
            // The order value comes from the annee_numero_de_tirage column.
            aCombination.setOrder(anOrder);
            aCombination.setDate(aDate);
            aCombinations.add(aCombination);
        }
        return aCombinations;
    }
}
