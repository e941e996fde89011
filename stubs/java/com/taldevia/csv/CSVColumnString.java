// Stand-in for the com.taldevia csv library: written from its callers in this project.
package com.taldevia.csv;

/**
 * A column of text.
 */
public class CSVColumnString extends CSVColumn<String> {

    public CSVColumnString(final String aName, final boolean isRequired, final boolean isUnique, final String aDefaultValue) {
        super(aName, isRequired, isUnique, aDefaultValue);
    }

    @Override
    protected String parse(final String aValue) {
        return aValue;
    }
}
