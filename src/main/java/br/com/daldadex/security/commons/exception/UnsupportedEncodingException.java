package br.com.daldadex.security.commons.exception;

/**
 * A character encoding that a security operation needs is not supported.
 */
public class UnsupportedEncodingException extends CommonSecurityException {
    public UnsupportedEncodingException(String message) {
        super(message);
    }
}
