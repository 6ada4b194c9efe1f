package com.cyvaren.mobile.sdk._internal.impl.event;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;

/**
 * Posted on the SDK bus when a bus call failed. AppEventBus rethrows the error; the stats
 * subscriber logs its error info and cause.
 */
public class ErrorEvent {
    public final RuntimeException error;
    public final ErrorInfo errorInfo;
    public final String errorCause;

    public ErrorEvent(RuntimeException error) {
        this.error = error;
        // An SDK exception carries its own error info, and its cause (if any) is the failure
        // behind it. Anything else is an unknown error caused by that exception itself.
        if (error instanceof KmcRuntimeException) {
            Throwable cause = error.getCause();
            this.errorInfo = ((KmcRuntimeException) error).getErrorInfo();
            this.errorCause = cause != null ? cause.toString() : null;
        } else {
            this.errorInfo = ErrorInfo.KMC_GN_UNKNOWN_ERROR;
            this.errorCause = error.toString();
        }
    }
}
