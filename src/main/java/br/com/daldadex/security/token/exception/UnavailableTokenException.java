/*
 * Checked exception that carries an integer code with its message, so callers can branch on
 * getCode instead of parsing text.
 */
package br.com.daldadex.security.token.exception;

@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection", "SameParameterValue"})
public final class UnavailableTokenException extends Exception {

    private int code;

    public UnavailableTokenException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

}
