package org.apache.http.repackaged;

import java.nio.charset.CharacterCodingException;

/**
 * A subclass of {@link java.nio.charset.CharacterCodingException} carrying its own message.
 */
public class MessageConstraintException
extends CharacterCodingException {

    private static final long serialVersionUID = 6077207720446368695L;

    /** Description of the coding error. */
    private String message;

    /** Returns the string describing the error. */
    @Override
    public String getMessage() {
        return message;
    }
}
