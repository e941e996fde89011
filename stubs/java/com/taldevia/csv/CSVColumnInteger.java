// Stand-in for the com.taldevia csv library: written from its callers in this project.
package com.taldevia.csv;

/**
 * A column of integers.
 */
public class CSVColumnInteger extends CSVColumn<Integer> {

    public CSVColumnInteger(final String aName, final boolean isRequired, final boolean isUnique, final Integer aDefaultValue) {
        super(aName, isRequired, isUnique, aDefaultValue);
    }

    @Override
    protected Integer parse(final String aValue) {
        return Integer.valueOf(aValue);
    }
}
