package com.taldevia.loto.backend.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.datatype.email.Email;
import com.taldevia.loto.backend.ServiceTestSupport;
import com.taldevia.loto.backend.domain.UserEntity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The download and import of the draws from the archive stand-in, run by the program's main at
 * start, then again once the user test@test.com exists; and the files of unused suites.
 */
class DownloaderTest extends ServiceTestSupport {

    @BeforeAll
    static void start() throws Exception {
        startService();
    }

    /**
     * Keys each combination by its order; a repeated order keeps the last one seen.
     */
    private static Map<Integer, JsonNode> byOrder(final JsonNode aCombinations) {
        final Map<Integer, JsonNode> aMap = new HashMap<>();
        aCombinations.forEach(aCombination -> aMap.put(aCombination.path("order").asInt(), aCombination));
        return aMap;
    }

    @Test
    void importsEveryArchiveForTheTestUser() throws Exception {
        final List<Path> aFiles;
        try (Stream<Path> aPaths = Files.walk(Paths.get("platform/download"))) {
            aFiles = aPaths.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Counts regular files at any depth, so 11 covers every subfolder of the download.
        assertEquals(11, aFiles.size());
        final File aFirstFile = aFiles.stream().filter(aFile -> aFile.endsWith("loto.csv")).findFirst().get().toFile();
        // Times taken before the second run; equal times afterwards show the files were not
        // rewritten.
        final long aFirstFileTime = aFirstFile.lastModified();
        final long aPossibleFileTime = new File("platform/combinations/loto_possible.txt").lastModified();

        final UserEntity aUser = (UserEntity) BackEndModel.getInstance().createEntity("user");
        aUser.setLogin(new Email("test@test.com"));
        aUser.setPassword("secret");
        BackEndModel.getInstance().saveEntity(aUser);
        // The pause puts any rewrite by processDownload later than the times taken above.
        Thread.sleep(20);
        new Downloader().processDownload();

        assertEquals(aFirstFileTime, aFirstFile.lastModified());
        assertEquals(aPossibleFileTime, new File("platform/combinations/loto_possible.txt").lastModified());
        final String aToken = login("test@test.com", "secret");
        final Map<Integer, JsonNode> aLoto = byOrder(call("GET", "/api/combinationloto/all", aToken, null).body);
        // The routes must give exactly these orders: 14 Loto and 9 Euromillions orders below, 23
        // in all, the distinct suites the comment further down counts.
        assertEquals(List.of(2008101, 2008102, 2008103, 2017031, 2017032, 2019021, 2019022, 19760011, 19760012, 19760021, 20191111, 20191112, 20191121, 20191122),
                aLoto.keySet().stream().sorted().collect(Collectors.toList()));
        // The combination is the sorted balls, zero-padded and joined by dashes, while boule1 and
        // boule5 hold the smallest and largest ball.
        assertEquals("01-08-19-23-42", aLoto.get(19760021).path("combination").asText());
        assertEquals(1, aLoto.get(19760021).path("boule1").asInt());
        assertEquals(42, aLoto.get(19760021).path("boule5").asInt());
        // Only a prefix of the date text is compared, so the day and time of day are free to vary.
        assertTrue(aLoto.get(19760021).path("date").asText().startsWith("1976-05-2"));
        assertEquals("07-12-24-30-46", aLoto.get(20191112).path("combination").asText());
        assertTrue(aLoto.get(2008101).path("date").asText().startsWith("2008-10-0"));
        final Map<Integer, JsonNode> aEuromillions = byOrder(call("GET", "/api/combinationeuromillion/all", aToken, null).body);
        assertEquals(List.of(2004001, 2004002, 2011051, 2011052, 2014021, 2016091, 2019023, 2020021, 2020022),
                aEuromillions.keySet().stream().sorted().collect(Collectors.toList()));
        assertEquals("07-13-39-47-50", aEuromillions.get(2004002).path("combination").asText());
        assertTrue(aEuromillions.get(2004002).path("date").asText().startsWith("2004-02-"));
    }

    @Test
    void writesTheSuitesNoDrawHasUsed() throws Exception {
        // 5 of 49 and 5 of 50, less the 23 distinct imported suites, 3 of which hold a 50.
        final List<String> aLoto = Files.readAllLines(Paths.get("platform/combinations/loto_possible.txt"));
        // 1906884 is C(49,5), the number of 5-number suites from 1 to 49; the 20 drawn suites
        // without a 50 are missing from it.
        assertEquals(1906884 - 20, aLoto.size());
        // Lines run in ascending order of the zero-padded text, so the list runs from
        // 01-02-03-04-05 up to 45-46-47-48-49.
        assertEquals("01-02-03-04-05", aLoto.get(0));
        assertEquals("45-46-47-48-49", aLoto.get(aLoto.size() - 1));
        assertFalse(aLoto.contains("01-08-19-23-42"));
        final List<String> aEuromillions = Files.readAllLines(Paths.get("platform/combinations/euromillions_possible.txt"));
        // 2118760 is C(50,5), and all 23 drawn suites are missing, so draws of both games are
        // taken out of both files.
        assertEquals(2118760 - 23, aEuromillions.size());
        assertEquals("46-47-48-49-50", aEuromillions.get(aEuromillions.size() - 1));
        assertFalse(aEuromillions.contains("07-13-39-47-50"));

        for (final int aSum : new int[] { 30, 33, 36 }) {
            final List<String> anElligible = Files.readAllLines(Paths.get("platform/combinations/elligible_" + aSum + ".txt"));
            assertTrue(anElligible.size() > 1000);
            for (final String aSuite : anElligible) {
                // The sum is over digits, not numbers: 01-02-03-29-49 gives 0+1+0+2+0+3+2+9+4+9 =
                // 30.
                assertEquals(aSum, aSuite.chars().filter(Character::isDigit).map(aChar -> aChar - '0').sum(), aSuite);
                // No suite may hold the sum itself as one of its numbers, so no "30" in
                // elligible_30.
                assertFalse(List.of(aSuite.split("-")).contains(String.valueOf(aSum)), aSuite);
            }
        }
        final List<String> anElligible30 = Files.readAllLines(Paths.get("platform/combinations/elligible_30.txt"));
        assertTrue(anElligible30.contains("01-02-03-29-49"));
        // 01-08-19-23-42 also has digits summing to 30, but it was drawn (order 19760021), so it
        // is left out.
        assertFalse(anElligible30.contains("01-08-19-23-42"));
    }
}
