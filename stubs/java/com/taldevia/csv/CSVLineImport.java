// Stand-in for the com.taldevia csv library: written from its callers in this project.
package com.taldevia.csv;

import java.util.Map;

/**
 * The values of one line of a CSV file, by column.
 */
public class CSVLineImport {

    /** The values */
    private final Map<CSVColumn<?>, Object> values;

    CSVLineImport(final Map<CSVColumn<?>, Object> aValues) {
        this.values = aValues;
    }

    /**
     * @return the value of the column on this line.
     */
    @SuppressWarnings("unchecked")
    public <T> T getFormatedValue(final CSVColumn<T> aColumn) {
        return (T) values.get(aColumn);
    }
}
