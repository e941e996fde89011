// Stand-in for the com.taldevia util library: written from its callers in this project.
package com.taldevia.util.collection;

import java.util.Collection;

/**
 * Collection utilities.
 */
public class CollectionUtil {

    /**
     * @return whether the collection is null or empty.
     */
    public static boolean isEmptyOrNull(final Collection<?> aCollection) {
        return (aCollection == null) || aCollection.isEmpty();
    }

    /**
     * @return whether the value is one of the array's values.
     */
    public static boolean paramContained(final int aValue, final int[] aValues) {
        for (final int anItem : aValues) {
            if (anItem == aValue) {
                return true;
            }
        }
        return false;
    }
}
