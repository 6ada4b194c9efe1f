package br.com.daldadex.security.commons.exception;

/**
 * The data given to a cryptographic operation can't be used (wrong size or form).
 */
public class BadCryptoDataException extends CommonSecurityException {

    public BadCryptoDataException(String message) {
        super(message);
    }
}
