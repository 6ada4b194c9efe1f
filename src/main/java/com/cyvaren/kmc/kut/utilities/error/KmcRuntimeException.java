package com.cyvaren.kmc.kut.utilities.error;

/**
 * Unchecked failure of the capture SDK, with the error it reports and the failure behind it.
 */
public class KmcRuntimeException extends RuntimeException {
    private final ErrorInfo errorInfo;

    public KmcRuntimeException(ErrorInfo errorInfo) {
        super(errorInfo.getErrMsg());
        this.errorInfo = errorInfo;
    }

    public KmcRuntimeException(ErrorInfo errorInfo, Throwable cause) {
        super(errorInfo.getErrMsg(), cause);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
