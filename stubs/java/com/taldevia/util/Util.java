// Stand-in for the com.taldevia util library: written from its callers in this project.
package com.taldevia.util;

import java.util.logging.Logger;

/**
 * General utilities.
 */
public class Util {

    /**
     * @param aName - the logger name
     * @return the java.util.logging logger of that name.
     */
    public static Logger getLogger(final String aName) {
        return Logger.getLogger(aName);
    }
}
