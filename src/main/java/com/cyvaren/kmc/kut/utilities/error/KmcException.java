package com.cyvaren.kmc.kut.utilities.error;

/**
 * Checked failure of the capture SDK, with the error it reports.
 */
public class KmcException extends Exception {
    private final ErrorInfo errorInfo;

    public KmcException(ErrorInfo errorInfo) {
        super(errorInfo.getErrMsg());
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
