package br.com.daldadex.security.commons.exception;

/**
 * Failure of a security operation (a payload, a signature or a stored secret that can't be
 * handled).
 */
public class CommonSecurityException extends RuntimeException {

    public CommonSecurityException(String message) {
        super(message);
    }

    public CommonSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
