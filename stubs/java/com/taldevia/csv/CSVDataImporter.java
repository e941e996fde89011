// Stand-in for the com.taldevia csv library: written from its callers in this project.
package com.taldevia.csv;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Reads a CSV file whose first line names the columns, and builds a result from its lines.
 * @param <R> the result
 */
public abstract class CSVDataImporter<R> {

    /** The importer name */
    private final String name;
    /** The declared columns */
    private final List<CSVColumn<?>> columns;
    /** The file */
    private final String filePath;
    /** The separator */
    private final char separator;
    /** The lines read */
    private List<CSVLineImport> content;

    /**
     * Constructor.
     * @param aName - the importer name
     * @param aColumns - the declared columns
     * @param aFilePath - the file
     * @param aSeparator - the separator
     */
    public CSVDataImporter(final String aName, final List<CSVColumn<?>> aColumns, final String aFilePath, final char aSeparator) {
        this.name = aName;
        this.columns = aColumns;
        this.filePath = aFilePath;
        this.separator = aSeparator;
    }

    /**
     * @return the result built from the lines.
     * @throws Exception
     */
    protected abstract R importData() throws Exception;

    /**
     * @return the lines of the file, the first excepted.
     */
    protected List<CSVLineImport> getContent() {
        return content;
    }

    /**
     * Reads the file, then builds the result.
     * @return the result.
     * @throws Exception when a required cell is empty, a cell does not parse or a unique value repeats
     */
    public R processImport() throws Exception {
        final List<String> aLines = Files.readAllLines(Paths.get(filePath), StandardCharsets.ISO_8859_1);
        final String aSeparator = Pattern.quote(String.valueOf(separator));
        final List<String> aHeader = aLines.isEmpty() ? new ArrayList<>() : Arrays.asList(aLines.get(0).trim().split(aSeparator, -1));
        final Map<CSVColumn<?>, Set<Object>> aUniqueValues = new HashMap<>();
        content = new ArrayList<>();
        for (int aLineIndex = 1; aLineIndex < aLines.size(); aLineIndex++) {
            if (aLines.get(aLineIndex).trim().isEmpty()) {
                continue;
            }
            final String[] aCells = aLines.get(aLineIndex).split(aSeparator, -1);
            final Map<CSVColumn<?>, Object> aValues = new HashMap<>();
            for (final CSVColumn<?> aColumn : columns) {
                final int anIndex = aHeader.indexOf(aColumn.getName());
                final String aCell = ((anIndex >= 0) && (anIndex < aCells.length)) ? aCells[anIndex].trim() : "";
                Object aValue = aColumn.getDefaultValue();
                if (aCell.isEmpty() && aColumn.isRequired()) {
                    throw error(aLineIndex, aColumn, "required value missing");
                } else if (!aCell.isEmpty()) {
                    try {
                        aValue = aColumn.parse(aCell);
                    } catch (Exception e) {
                        throw error(aLineIndex, aColumn, "value(" + aCell + ") does not parse");
                    }
                }
                if (aColumn.isUnique() && (aValue != null) && !aUniqueValues.computeIfAbsent(aColumn, aKey -> new HashSet<>()).add(aValue)) {
                    throw error(aLineIndex, aColumn, "value(" + aCell + ") repeated");
                }
                aValues.put(aColumn, aValue);
            }
            content.add(new CSVLineImport(aValues));
        }
        return importData();
    }

    private Exception error(final int aLineIndex, final CSVColumn<?> aColumn, final String aMessage) {
        return new Exception(name + ": file(" + filePath + ") line(" + (aLineIndex + 1) + ") column(" + aColumn.getName() + "): " + aMessage);
    }
}
