// Stand-in for the com.taldevia lang library: written from its callers in this project.
package com.taldevia.lang;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Entry point to the Java platform services.
 */
public class JavaInterface {

    /** The instance */
    private static final JavaInterface INSTANCE = new JavaInterface();

    /** The IO services */
    private final IOInterface ioInterface = new IOInterface();

    /**
     * @return the instance.
     */
    public static JavaInterface getInstance() {
        return INSTANCE;
    }

    /**
     * @return the IO services.
     */
    public IOInterface getIOInterface() {
        return ioInterface;
    }

    /**
     * The file and stream services.
     */
    public static class IOInterface {

        /**
         * Creates the file, and its missing parent folders, when absent.
         * @param aPath - the file path
         * @throws IOException
         */
        public void createFile(final String aPath) throws IOException {
            final File aFile = new File(aPath);
            if (aFile.getParentFile() != null) {
                Files.createDirectories(aFile.getParentFile().toPath());
            }
            aFile.createNewFile();
        }

        /**
         * Copies the input into the output, then closes both.
         * @throws IOException
         */
        public void copyStream(final InputStream anInput, final OutputStream anOutput) throws IOException {
            try (InputStream anIn = anInput; OutputStream anOut = anOutput) {
                anIn.transferTo(anOut);
            }
        }

        /**
         * @param aPath - the file path
         * @return the file's bytes.
         * @throws IOException
         */
        public byte[] getContent(final String aPath) throws IOException {
            return Files.readAllBytes(Paths.get(aPath));
        }
    }
}
