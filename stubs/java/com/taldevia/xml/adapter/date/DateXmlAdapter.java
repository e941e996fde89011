// Stand-in for the com.taldevia xml library: written from its callers in this project.
package com.taldevia.xml.adapter.date;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a Date as ISO 8601 text with its offset.
 */
public class DateXmlAdapter extends XmlAdapter<String, Date> {

    /** The pattern */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    @Override
    public Date unmarshal(final String aValue) throws Exception {
        return (aValue == null) ? null : new SimpleDateFormat(PATTERN).parse(aValue);
    }

    @Override
    public String marshal(final Date aDate) {
        return (aDate == null) ? null : new SimpleDateFormat(PATTERN).format(aDate);
    }
}
