// Stand-in for the com.taldevia csv library: written from its callers in this project.
package com.taldevia.csv;

/**
 * A column of a CSV file, found by its name in the first line.
 * @param <T> the type of its values
 */
public abstract class CSVColumn<T> {

    /** The name */
    private final String name;
    /** Whether an empty cell is an error */
    private final boolean required;
    /** Whether a value may appear only once in the file */
    private final boolean unique;
    /** The value of an empty cell */
    private final T defaultValue;

    /**
     * Constructor.
     * @param aName - the name
     * @param isRequired - whether an empty cell is an error
     * @param isUnique - whether a value may appear only once in the file
     * @param aDefaultValue - the value of an empty cell
     */
    protected CSVColumn(final String aName, final boolean isRequired, final boolean isUnique, final T aDefaultValue) {
        this.name = aName;
        this.required = isRequired;
        this.unique = isUnique;
        this.defaultValue = aDefaultValue;
    }

    /**
     * @param aValue - a non-empty cell
     * @return the value of the cell.
     * @throws Exception when the cell does not parse
     */
    protected abstract T parse(String aValue) throws Exception;

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isUnique() {
        return unique;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
