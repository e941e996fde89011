// Stand-in for the com.taldevia util library: written from its callers in this project.
package com.taldevia.util.string;

import java.text.DecimalFormat;

/**
 * String utilities.
 */
public class StringUtil {

    /**
     * Formats each number through the pattern and joins them with the separator:
     * {3, 14, 22, 35, 41}, '-', "00" gives "03-14-22-35-41".
     * @param aNumbers - the numbers
     * @param aSeparator - the separator
     * @param aPattern - a DecimalFormat pattern
     * @return the joined text.
     */
    public static String formatAsString(final int[] aNumbers, final char aSeparator, final String aPattern) {
        final DecimalFormat aFormat = new DecimalFormat(aPattern);
        final StringBuilder aBuilder = new StringBuilder();
        for (int i = 0; i < aNumbers.length; i++) {
            if (i > 0) {
                aBuilder.append(aSeparator);
            }
            aBuilder.append(aFormat.format(aNumbers[i]));
        }
        return aBuilder.toString();
    }
}
