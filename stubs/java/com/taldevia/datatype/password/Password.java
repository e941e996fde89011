// Stand-in for the com.taldevia datatype library: written from its callers in this project.
package com.taldevia.datatype.password;

/**
 * A password, kept as given.
 */
public class Password {

    /** The password text */
    private final String value;

    /**
     * Constructor.
     * @param aValue - the password text
     */
    public Password(final String aValue) {
        this.value = aValue;
    }

    /**
     * @return the password text.
     */
    public String getValue() {
        return value;
    }
}
