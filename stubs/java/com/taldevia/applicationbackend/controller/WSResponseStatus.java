// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.controller;

import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * The answer of a web service operation: a message and values.
 */
public class WSResponseStatus {

    /** The message */
    private final String message;
    /** The values */
    private final Map<String, String> values;

    private WSResponseStatus(final String aMessage, final Map<String, String> aValues) {
        this.message = aMessage;
        this.values = aValues;
    }

    /**
     * @return an HTTP 200 answer holding the message and the values.
     */
    public static ResponseEntity<WSResponseStatus> createResponseStatus(final String aMessage, final Map<String, String> aValues) {
        return ResponseEntity.ok(new WSResponseStatus(aMessage, aValues));
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
