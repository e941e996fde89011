// Stand-in for the com.taldevia zip library: written from its callers in this project.
package com.taldevia.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip extraction.
 */
public class ExtractUtil {

    /**
     * Extracts the archive's entries into the folder.
     * @param aZipPath - the archive
     * @param anEntryName - the only entry to extract, or null for every entry
     * @param aCharset - the charset of the entry names, or null for UTF-8
     * @param aTargetDirectory - the folder, created when absent
     * @param isOverwrite - whether an existing file is replaced
     * @throws IOException
     */
    public static void extractZipToDirectory(final String aZipPath, final String anEntryName, final Charset aCharset, final String aTargetDirectory, final boolean isOverwrite) throws IOException {
        final File aTarget = new File(aTargetDirectory).getCanonicalFile();
        try (ZipInputStream aZip = new ZipInputStream(new FileInputStream(aZipPath), (aCharset == null) ? StandardCharsets.UTF_8 : aCharset)) {
            for (ZipEntry anEntry = aZip.getNextEntry(); anEntry != null; anEntry = aZip.getNextEntry()) {
                final File aFile = new File(aTarget, anEntry.getName()).getCanonicalFile();
                if (!aFile.toPath().startsWith(aTarget.toPath())) {
                    throw new IOException("Entry(" + anEntry.getName() + ") is outside of folder(" + aTargetDirectory + ")");
                }
                if (anEntry.isDirectory()) {
                    Files.createDirectories(aFile.toPath());
                } else if ((anEntryName == null) || anEntryName.equals(anEntry.getName())) {
                    Files.createDirectories(aFile.getParentFile().toPath());
                    if (isOverwrite) {
                        Files.copy(aZip, aFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } else if (!aFile.exists()) {
                        Files.copy(aZip, aFile.toPath());
                    }
                }
            }
        }
    }
}
