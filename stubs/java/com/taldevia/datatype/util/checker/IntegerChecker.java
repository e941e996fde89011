// Stand-in for the com.taldevia datatype library: written from its callers in this project.
package com.taldevia.datatype.util.checker;

import java.util.Objects;

/**
 * Checks on Integer values.
 */
public class IntegerChecker {

    /** The instance */
    private static final IntegerChecker INSTANCE = new IntegerChecker();

    /**
     * @return the instance.
     */
    public static IntegerChecker getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether both values are null or equal.
     */
    public boolean isEquals(final Integer aValue, final Integer anOtherValue) {
        return Objects.equals(aValue, anOtherValue);
    }
}
