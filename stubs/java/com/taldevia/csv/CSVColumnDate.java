// Stand-in for the com.taldevia csv library: written from its callers in this project.
package com.taldevia.csv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A column of dates written with a SimpleDateFormat pattern.
 */
public class CSVColumnDate extends CSVColumn<Date> {

    /** The pattern */
    private final String pattern;

    public CSVColumnDate(final String aName, final String aPattern, final boolean isRequired, final boolean isUnique, final Date aDefaultValue) {
        super(aName, isRequired, isUnique, aDefaultValue);
        this.pattern = aPattern;
    }

    @Override
    protected Date parse(final String aValue) throws ParseException {
        final SimpleDateFormat aFormat = new SimpleDateFormat(pattern);
        aFormat.setLenient(false);
        return aFormat.parse(aValue);
    }
}
