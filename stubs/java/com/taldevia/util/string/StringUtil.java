// Stand-in for the com.taldevia util library: written from its callers in this project.
package com.taldevia.util.string;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * String utilities.
 */
public class StringUtil {

    /** The formats of each thread by pattern, built once: a DecimalFormat is not thread-safe */
    private static final ThreadLocal<Map<String, DecimalFormat>> FORMATS = ThreadLocal.withInitial(HashMap::new);

    /**
     * Formats each number through the pattern and joins them with the separator:
     * {3, 14, 22, 35, 41}, '-', "00" gives "03-14-22-35-41".
     * @param aNumbers - the numbers
     * @param aSeparator - the separator
     * @param aPattern - a DecimalFormat pattern
     * @return the joined text.
     */
    public static String formatAsString(final int[] aNumbers, final char aSeparator, final String aPattern) {
        final DecimalFormat aFormat = FORMATS.get().computeIfAbsent(aPattern, DecimalFormat::new);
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
