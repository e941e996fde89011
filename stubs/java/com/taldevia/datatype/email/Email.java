// Stand-in for the com.taldevia datatype library: written from its callers in this project.
package com.taldevia.datatype.email;

import java.io.Serializable;

/**
 * An email address, equal to another by its value.
 */
public class Email implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The address */
    private final String value;

    /**
     * Constructor.
     * @param aValue - the address
     */
    public Email(final String aValue) {
        this.value = aValue;
    }

    @Override
    public boolean equals(final Object anObject) {
        return (anObject instanceof Email) && value.equals(((Email) anObject).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * @return the address.
     */
    @Override
    public String toString() {
        return value;
    }
}
