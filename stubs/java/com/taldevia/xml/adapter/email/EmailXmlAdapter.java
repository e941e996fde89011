// Stand-in for the com.taldevia xml library: written from its callers in this project.
package com.taldevia.xml.adapter.email;

import com.taldevia.datatype.email.Email;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes an Email as its text.
 */
public class EmailXmlAdapter extends XmlAdapter<String, Email> {

    @Override
    public Email unmarshal(final String aValue) {
        return (aValue == null) ? null : new Email(aValue);
    }

    @Override
    public String marshal(final Email anEmail) {
        return (anEmail == null) ? null : anEmail.toString();
    }
}
