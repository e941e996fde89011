// Stand-in for the com.taldevia datatype library: written from its callers in this project.
package com.taldevia.datatype.email;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Stores every Email attribute as its text.
 */
@Converter(autoApply = true)
public class EmailConverter implements AttributeConverter<Email, String> {

    @Override
    public String convertToDatabaseColumn(final Email anEmail) {
        return (anEmail == null) ? null : anEmail.toString();
    }

    @Override
    public Email convertToEntityAttribute(final String aValue) {
        return (aValue == null) ? null : new Email(aValue);
    }
}
