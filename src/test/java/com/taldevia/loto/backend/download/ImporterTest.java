/*
 * Checks the Loto CSV importers on one archive file and on files written to a temporary folder.
 * Balls are sorted into combination and boule1 to boule5, the draw number becomes the order, and
 * the date is read as dd/MM/yyyy. The other test covers the CSV rules. Extra header columns and
 * cells are ignored, blank lines give no draw, and an empty draw number gives a null order. A
 * missing ball, a date in another format or a repeated draw number fails with a message naming the
 * file, line and column.
 */
package com.taldevia.loto.backend.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldevia.loto.backend.domain.CombinationEntity;
import com.taldevia.loto.backend.domain.CombinationLotoEntity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The importers and the CSV rules they rest on.
 */
class ImporterTest {

    private static final String HEADER = "annee_numero_de_tirage;date_de_tirage;boule_1;boule_2;boule_3;boule_4;boule_5;numero_chance;combinaison_gagnante_en_ordre_croissant";

    @TempDir
    Path folder;

    /**
     * Each call overwrites the same draws.csv, so a test that writes twice reads only the latest
     * lines.
     */
    private String write(final String... aLines) throws Exception {
        final Path aFile = folder.resolve("draws.csv");
        Files.write(aFile, List.of(aLines));
        return aFile.toString();
    }

    @Test
    void theEarlierLotoImporterReadsSortedBallsAndKeys() throws Exception {
        // Reads a file straight from the data folder that DrawArchiveServer serves, without any
        // download.
        final String aFile = System.getProperty("basedir", new File("").getAbsolutePath()) + "/stubs/fdj/data/static/csv/loto/loto_200810/nouveau_loto.csv";
        final List<CombinationEntity> aCombinations = new ArrayList<>(new LotoImporter(aFile).processImport());
        assertEquals(3, aCombinations.size());
        assertEquals("04-15-22-38-47", aCombinations.get(0).getCombination());
        assertEquals(List.of(4, 15, 22, 38, 47), List.of(aCombinations.get(0).getBoule1(), aCombinations.get(0).getBoule2(),
                aCombinations.get(0).getBoule3(), aCombinations.get(0).getBoule4(), aCombinations.get(0).getBoule5()));
        assertEquals(2008101, aCombinations.get(0).getOrder());
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").parse("06/10/2008"), aCombinations.get(0).getDate());
        assertEquals("06-11-25-36-49", aCombinations.get(2).getCombination());
    }

    @Test
    void csvRulesOfTheImport() throws Exception {
        // The header has one extra column and each data line extra cells, and the blank third line
        // yields no draw, which is why two combinations come back.
        final List<CombinationLotoEntity> aCombinations = new ArrayList<>(new LotoImporter_200810(null,
                write(HEADER + ";ignored", "5;01/02/2020;5;4;3;2;1;1;x;y", "", ";02/02/2020;9;8;7;6;10;1;x;y")).processImport());
        assertEquals(2, aCombinations.size());
        // Balls 5;4;3;2;1 come back sorted as 01-02-03-04-05.
        assertEquals("01-02-03-04-05", aCombinations.get(0).getCombination());
        // An empty draw number gives a null order, not an error.
        assertNull(aCombinations.get(1).getOrder());

        final Exception aMissing = assertThrows(Exception.class, () -> new LotoImporter_200810(null, write(HEADER, "5;01/02/2020;5;4;;2;1;1;x")).processImport());
        assertTrue(aMissing.getMessage().contains("draws.csv") && aMissing.getMessage().contains("line(2)") && aMissing.getMessage().contains("column(boule_3)"), aMissing.getMessage());
        final Exception aWrongDate = assertThrows(Exception.class, () -> new LotoImporter_200810(null, write(HEADER, "5;20200201;5;4;3;2;1;1;x")).processImport());
        assertTrue(aWrongDate.getMessage().contains("column(date_de_tirage)"), aWrongDate.getMessage());
        final Exception aRepeated = assertThrows(Exception.class,
                () -> new LotoImporter_200810(null, write(HEADER, "5;01/02/2020;5;4;3;2;1;1;x", "5;02/02/2020;9;8;7;6;10;1;x")).processImport());
        assertTrue(aRepeated.getMessage().contains("line(3)") && aRepeated.getMessage().contains("column(annee_numero_de_tirage)"), aRepeated.getMessage());
    }
}
