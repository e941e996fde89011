// Stand-in for the com.taldevia util library: written from its callers in this project.
package com.taldevia.util.file;

import com.taldevia.lang.JavaInterface;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * File utilities.
 */
public class FileUtil {

    /**
     * Creates the file, and its missing parent folders, when absent.
     * @throws IOException
     */
    public static void createFile(final String aPath) throws IOException {
        JavaInterface.getInstance().getIOInterface().createFile(aPath);
    }

    /**
     * Writes the content into the file, creating it when absent.
     * @throws IOException
     */
    public static void setContent(final String aPath, final byte[] aContent) throws IOException {
        createFile(aPath);
        Files.write(new File(aPath).toPath(), aContent);
    }

    /**
     * Deletes the file when present.
     * @throws IOException
     */
    public static void deleteFile(final String aPath) throws IOException {
        Files.deleteIfExists(new File(aPath).toPath());
    }

    /**
     * Deletes the folder and all it holds, when present.
     * @throws IOException
     */
    public static void deleteDirectory(final String aPath) throws IOException {
        final File aDirectory = new File(aPath);
        if (aDirectory.exists()) {
            try (Stream<java.nio.file.Path> aPaths = Files.walk(aDirectory.toPath())) {
                for (final java.nio.file.Path aPathItem : (Iterable<java.nio.file.Path>) aPaths.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(aPathItem);
                }
            }
        }
    }
}
