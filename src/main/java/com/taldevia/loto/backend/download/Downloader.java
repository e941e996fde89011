/*
 * Fetches zipped CSV draw histories for two lottery games and imports them as combination
 * entities. It then writes text files listing five-number combinations that have never been drawn.
 * processDownload runs in a fixed order: every Link is downloaded, then every Link is imported,
 * then all stored combinations are read back to build the lists. Each Link pairs an archive
 * location with a factory for the importer that parses its CSV layout. A CSV already on disk is
 * skipped unless its link asks for a refresh, and a list file that already exists is never
 * regenerated.
 */
package com.taldevia.loto.backend.download;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.model.entity.BackEndModelEntity;
import com.taldevia.datatype.email.Email;
import com.taldevia.lang.JavaInterface;
import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;
import com.taldevia.loto.backend.domain.CombinationLotoEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.service.CombinationEuromillionService;
import com.taldevia.loto.backend.service.CombinationLotoService;
import com.taldevia.loto.backend.service.UserService;
import com.taldevia.math.Combinaison;
import com.taldevia.util.Util;
import com.taldevia.util.collection.CollectionUtil;
import com.taldevia.util.file.FileUtil;
import com.taldevia.util.string.StringUtil;
import com.taldevia.zip.ExtractUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.URL;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

public class Downloader {

    /**
     * Shared logger for download and import progress. The list generators print to standard output
     * instead.
     */
    public static final Logger logger = Util.getLogger(Downloader.class.getName());

    /**
     * Relative to the process working directory. Extracted CSVs kept here survive between runs and
     * decide whether a download is skipped.
     */
    private static final String DOWNLOAD_DIR = "platform" + File.separatorChar + "download";
    /**
     * Scratch area under the system temp directory. It holds each zip and its extraction only
     * until the CSV has been copied out.
     */
    private static final String WORKING_DIR = System.getProperty("java.io.tmpdir") + File.separatorChar + Downloader.class.getSimpleName();

    /**
     * Each entry gives an archive URL, a refresh flag and the CSV name inside the zip. Imports run
     * in this array order. Only the last entry has the refresh flag set, so it is fetched on every
     * run, while the others are fetched once. Several entries reuse the 200810 or 201105 importer,
     * so those archives must share that CSV layout.
     */
    private static final Link LINKS[] = new Link[] {
            new Link("https://media.fdj.fr/static/csv/loto/loto_197605.zip", false, "loto.csv") {
                @Override
                public ILotoImporter createImporter(UserEntity aUser) throws Exception {
                    return new LotoImporter_197605(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/loto/loto_200810.zip", false, "nouveau_loto.csv") {
                @Override
                public ILotoImporter createImporter(UserEntity aUser) throws Exception {
                    return new LotoImporter_200810(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/loto/loto_201703.zip", false, "loto2017.csv") {
                @Override
                public ILotoImporter createImporter(UserEntity aUser) throws Exception {
                    return new LotoImporter_200810(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/loto/loto_201902.zip", false, "loto_201902.csv") {
                @Override
                public ILotoImporter createImporter(UserEntity aUser) throws Exception {
                    return new LotoImporter_200810(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/loto/loto_201911.zip", false, "loto_201911.csv") {
                @Override
                public ILotoImporter createImporter(UserEntity aUser) throws Exception {
                    return new LotoImporter_201911(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/euromillions/euromillions_200402.zip", false, "euromillions.csv") {
                @Override
                public IEuromillionImporter createImporter(UserEntity aUser) throws Exception {
                    return new EuromillionImporter_200402(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/euromillions/euromillions_201105.zip", false, "euromillions_2.csv") {
                @Override
                public IEuromillionImporter createImporter(UserEntity aUser) throws Exception {
                    return new EuromillionImporter_201105(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/euromillions/euromillions_201402.zip", false, "euromillions_3.csv") {
                @Override
                public IEuromillionImporter createImporter(UserEntity aUser) throws Exception {
                    return new EuromillionImporter_201105(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/euromillions/euromillions_201609.zip", false, "euromillions_4.csv") {
                @Override
                public IEuromillionImporter createImporter(UserEntity aUser) throws Exception {
                    return new EuromillionImporter_201105(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/euromillions/euromillions_201902.zip", false, "euromillions_201902.csv") {
                @Override
                public IEuromillionImporter createImporter(UserEntity aUser) throws Exception {
                    return new EuromillionImporter_201105(aUser, getTargetFile().getPath());
                }
            },
            new Link("https://media.fdj.fr/static/csv/euromillions/euromillions_202002.zip", true, "euromillions_202002.csv") {
                @Override
                public IEuromillionImporter createImporter(UserEntity aUser) throws Exception {
                    return new EuromillionImporter_201105(aUser, getTargetFile().getPath());
                }
            }
    };

    public void processDownload() throws Exception {
        // All downloads finish before any import starts, so a failed download stops the run before
        // anything is saved.
        for (Link aLink : LINKS) {
            downloadData(aLink);
        }
        for (Link aLink : LINKS) {
            importData(aLink);
        }

        // Reloads everything saved, including rows stored by earlier runs, so the lists exclude
        // every known draw and not just this run's imports.
        BackEndModelEntity aCombinationLotoModelEntity = BackEndModel.getInstance().getEntity("combinationLoto");
        CombinationLotoService aCombinationLotoService = (CombinationLotoService)aCombinationLotoModelEntity.getService();
        EntityList<CombinationLotoEntity> allExistingLotoCombinations = new EntityList<CombinationLotoEntity>(aCombinationLotoService.findAll());

        BackEndModelEntity aCombinationEuromillionModelEntity = BackEndModel.getInstance().getEntity("combinationEuromillion");
        CombinationEuromillionService aCombinationEuromillionService = (CombinationEuromillionService)aCombinationEuromillionModelEntity.getService();
        EntityList<CombinationEuromillionEntity> allExistingEuromillionCombinations = new EntityList<CombinationEuromillionEntity>(aCombinationEuromillionService.findAll());

        // Loto and Euromillions keys go into one set. A number set drawn in either game is
        // therefore left out of every generated list.
        final Set<String> allExistingKeys = new TreeSet<String>();
        for (CombinationLotoEntity combination : allExistingLotoCombinations) {
            allExistingKeys.add(combination.getCombination());
        }

        for (CombinationEuromillionEntity combination : allExistingEuromillionCombinations) {
            allExistingKeys.add(combination.getCombination());
        }

        logPossibleLotoCombinations(allExistingKeys);
        logPossibleEuromillionCombinations(allExistingKeys);
        // Three separate files are written, one per target digit sum.
        logElligibleCombinations(30, allExistingKeys);
        logElligibleCombinations(33, allExistingKeys);
        logElligibleCombinations(36, allExistingKeys);
    }

    private void downloadData(Link aLink) throws Exception {
        try {
            logger.info("Downloading data from url(" + aLink.getUrl() + ")...");
            File aTargetFile = aLink.getTargetFile();
            // A missing CSV always triggers a download. An existing one is replaced only when the
            // link's refresh flag is set.
            if (!aTargetFile.exists() || aLink.isNeedRefresh()) {
                File aDownloadedFile = new File(WORKING_DIR + File.separatorChar + aLink.getDirectory() + File.separatorChar + aLink.getZipName());
                File anExtractFile = new File(WORKING_DIR + File.separatorChar + aLink.getDirectory() + File.separatorChar + aLink.getZipName() + ".extract");
                // The host part can be redirected with the loto.archive.url system property.
                // Without it, the URL is used unchanged.
                URL anUrl = new URL(aLink.getUrl().replace("https://media.fdj.fr", System.getProperty("loto.archive.url", "https://media.fdj.fr")));
                JavaInterface.getInstance().getIOInterface().createFile(aDownloadedFile.getPath());
                JavaInterface.getInstance().getIOInterface().copyStream(anUrl.openStream(), new FileOutputStream(aDownloadedFile));
                ExtractUtil.extractZipToDirectory(aDownloadedFile.getPath(), null, null, anExtractFile.getPath(), true);
                // Only the CSV named by the link is kept. It is copied to the target file before
                // the temporary zip and extraction directory are deleted.
                FileUtil.setContent(aTargetFile.getPath(), JavaInterface.getInstance().getIOInterface().getContent(anExtractFile.getPath() + File.separatorChar + aLink.getCsvName()));
                FileUtil.deleteFile(aDownloadedFile.getPath());
                FileUtil.deleteDirectory(anExtractFile.getPath());
                logger.info("Url(" + aLink.getUrl() + ") has been downloaded to file(" + aTargetFile.getPath() + ")");
            }
            else {
                logger.info("No need to refresh url(" + aLink.getUrl() + ")");
            }
        }
        catch (Exception e) {
            // Wraps any failure with the URL, so the caller knows which archive broke. The
            // original cause is kept.
            throw new Exception("Error while downloading data from url(" + aLink.getUrl() + "):" + e.getMessage(), e);
        }
    }

    /**
     * Parses the link's target CSV and saves each resulting entity one at a time. A null or empty
     * result saves nothing.
     */
    private void importData(Link aLink) throws Exception {
        try {
            logger.info("Importing data from url(" + aLink.getUrl() + ")...");
            File aTargetFile = aLink.getTargetFile();

            UserService aUserService = (UserService)BackEndModel.getInstance().getEntity("user").getService();
            // Every imported combination is owned by the user found under this fixed login.
            UserEntity aUser = aUserService.findByLogin(new Email("test@test.com"));
            ICombinationImporter<? extends BackendEntity> anImporter = aLink.createImporter(aUser);
            Collection<? extends BackendEntity> aCombinations = anImporter.processImport();

            if (!CollectionUtil.isEmptyOrNull(aCombinations)) {
                for (BackendEntity aCombination : aCombinations) {
                    BackEndModel.getInstance().saveEntity(aCombination);
                }
            }
            logger.info("Url(" + aLink.getUrl() + ") has been imported from file(" + aTargetFile.getPath() + ")");
        }
        catch (Exception e) {
            throw new Exception("Error while importing data from url(" + aLink.getUrl() + "):" + e.getMessage(), e);
        }
    }

    /**
     * Enumerates the suites of Combinaison(5, 49) and writes, one per line, each suite not already
     * in the known set. Lines use the same zero-padded, dash-separated form as the stored keys.
     * Delete the file to force regeneration.
     */
    private void logPossibleLotoCombinations(final Set<String> allExistingCombinations) throws Exception {
        File aTargetFile = new File("platform" + File.separatorChar + "combinations" + File.separatorChar + "loto_possible.txt");
        if (!aTargetFile.exists()) {
            System.out.println("Generating " + aTargetFile.getPath() + "...");
            FileUtil.createFile(aTargetFile.getPath());
            final BufferedWriter writer = new BufferedWriter(new FileWriter(aTargetFile));
            Combinaison aCombinaison = new Combinaison(5, 49);
            aCombinaison.visit(suite -> {
                if (!exists(suite, allExistingCombinations)) {
                    writer.write(StringUtil.formatAsString(suite, '-', "00") + "\n");
                }
            });
            writer.close();
            System.out.println(aTargetFile.getPath() + " generated");
        }
        else {
            System.out.println(aTargetFile.getPath() + " already exists");
        }
    }

    /**
     * Same as the Loto generator, but the pool is 50 numbers.
     */
    private void logPossibleEuromillionCombinations(final Set<String> allExistingCombinations) throws Exception {
        File aTargetFile = new File("platform" + File.separatorChar + "combinations" + File.separatorChar + "euromillions_possible.txt");
        if (!aTargetFile.exists()) {
            System.out.println("Generating " + aTargetFile.getPath() + "...");
            FileUtil.createFile(aTargetFile.getPath());
            final BufferedWriter writer = new BufferedWriter(new FileWriter(aTargetFile));
            Combinaison aCombinaison = new Combinaison(5, 50);
            aCombinaison.visit(suite -> {
                if (!exists(suite, allExistingCombinations)) {
                    writer.write(StringUtil.formatAsString(suite, '-', "00") + "\n");
                }
            });
            writer.close();
            System.out.println(aTargetFile.getPath() + " generated");
        }
        else {
            System.out.println(aTargetFile.getPath() + " already exists");
        }
    }

    /**
     * Keeps only undrawn 5-of-49 suites whose digit sum, from computeSum, equals the requested
     * sum. It also skips a suite when CollectionUtil.paramContained(sum, suite) holds. The file
     * name carries the sum, so each target gets its own file.
     */
    private void logElligibleCombinations(final int sum, final Set<String> allExistingCombinations) throws Exception {
        File aTargetFile = new File("platform" + File.separatorChar + "combinations" + File.separatorChar + "elligible_" + sum + ".txt");
        if (!aTargetFile.exists()) {
            System.out.println("Generating " + aTargetFile.getPath() + "...");
            FileUtil.createFile(aTargetFile.getPath());
            final BufferedWriter writer = new BufferedWriter(new FileWriter(aTargetFile));
            Combinaison aCombinaison = new Combinaison(5, 49);
            aCombinaison.visit(suite -> {
                if (!exists(suite, allExistingCombinations)) {
                    int computedSum = computeSum(suite);
                    if (computedSum == sum) {
                        if (!CollectionUtil.paramContained(sum, suite)) {
                            writer.write(StringUtil.formatAsString(suite, '-', "00") + "\n");
                        }
                    }
                }
            });
            writer.close();
            System.out.println(aTargetFile.getPath() + " generated");
        }
        else {
            System.out.println(aTargetFile.getPath() + " already exists");
        }
    }

    /**
     * Adds the decimal digits of the formatted string, not the numbers themselves. For example,
     * {1, 12, 23, 34, 45} formats as "01-12-23-34-45", giving 0+1+1+2+2+3+3+4+4+5 = 25. Dashes are
     * skipped, and padding zeros add nothing.
     */
    private static int computeSum(int[] aCombination) {
        int sum = 0;
        for (char aChar : StringUtil.formatAsString(aCombination, '-', "00").toCharArray()) {
            if (aChar != '-') {
                sum += Integer.parseInt(aChar + "");
            }
        }
        return sum;
    }

    /**
     * Builds the key with the same formatting used for stored combinations. A suite matches only
     * if its numbers are in the same order as the stored string, which the shown importer sorts
     * ascending.
     */
    private static boolean exists(int[] suite, Set<String> allExistingCombinations) {
        return allExistingCombinations.contains(StringUtil.formatAsString(suite, '-', "00"));
    }

    /**
     * Describes one downloadable archive. Subclasses supply only the importer, and every path is
     * derived from the URL in the constructor.
     */
    public static abstract class Link {

        private final String url;
        private final boolean needRefresh;
        private final String csvName;
        private final String directory;
        private final String zipName;
        private final File targetFile;

        public Link(String anUrl, boolean isNeedRefresh, String aCsvName) {
            this.url = anUrl;
            this.needRefresh = isNeedRefresh;
            this.csvName = aCsvName;
            this.directory = url.replace(':', '-').replace('/', '-');
            this.zipName = url.substring(url.lastIndexOf('/'), url.length());
            // The file downloadData checks for existence and the importer later reads.
            this.targetFile = new File(DOWNLOAD_DIR + File.separatorChar + directory + File.separatorChar + csvName);
        }

        /**
         * Called by importData with the owning user. Implementations read getTargetFile, so the
         * download must already have produced it.
         */
        public abstract ICombinationImporter<? extends BackendEntity> createImporter(UserEntity aUser) throws Exception;

        public File getTargetFile() {
            return this.targetFile;
        }

        public String getUrl() {
            return this.url;
        }

        public boolean isNeedRefresh() {
            return this.needRefresh;
        }

        public String getCsvName() {
            return this.csvName;
        }

        public String getDirectory() {
            return this.directory;
        }

        public String getZipName() {
            return this.zipName;
        }
    }
}
