package br.com.daldadex.security.commons.exception;

/**
 * Data that was to be decoded could not be.
 */
public class DecoderException extends RuntimeException {

    public DecoderException() {
        super();
    }

    public DecoderException(String message) {
        super(message);
    }
}
