package br.com.daldadex.sdk.android.core.exception;

/**
 * The customer's session is no longer valid.
 */
public class SessionException extends RuntimeException {

    public SessionException(String message) {
        super(message);
    }
}
