package br.com.daldadex.sdk.android.core.exception;

/**
 * Failure of the token (iToken) step of an operation, with the reason it failed.
 */
public class TokenException extends RuntimeException {

    public enum Reason {
        INVALID,
        CANCELED,
        INTERRUPTED,
        UNEXPECTED
    }

    private final Reason reason;

    public TokenException(Reason reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
