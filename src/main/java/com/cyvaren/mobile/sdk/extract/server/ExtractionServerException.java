package com.cyvaren.mobile.sdk.extract.server;

/**
 * An extraction that failed on the way to or at the extraction server, with the server's error code
 * (0 when the failure happened on the device) and its message.
 */
public class ExtractionServerException extends Exception {

    private final int errorCode;

    public ExtractionServerException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
