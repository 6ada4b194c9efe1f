package br.com.daldadex.sdk.android.core.exception;

import java.io.IOException;

/**
 * Failure of a backend operation, sorted by kind. Built from the failure that the operation raised:
 * a network failure, a router answer with its status code, an invalid answer, a token failure, an
 * outdated app version, an ended or simultaneous session, or anything unexpected.
 */
public class BackendException extends RuntimeException {

    public enum ErrorType {
        NETWORK,
        HTTP,
        ROUTER,
        TOKEN,
        SESSION,
        SIMULTANEOUS_SESSION,
        INVALID_DATA,
        VERSION_CONTROL,
        UNEXPECTED
    }

    /** Status code when the failure carries none. */
    private static final int NO_STATUS = -1;

    private final ErrorType errorType;
    private final int statusCode;
    private String operationKey;
    private BackendError error;

    public BackendException(ErrorType errorType, int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
        this.statusCode = statusCode;
    }

    /** A failure to reach the backend or to get its answer. */
    public static BackendException fromFailure(Throwable cause) {
        return from(cause, ErrorType.NETWORK);
    }

    /** An answer that could not be read, or a token step that failed. */
    public static BackendException fromInvalidData(Throwable cause) {
        return from(cause, ErrorType.INVALID_DATA);
    }

    /** The backend refused this version of the app. */
    public static BackendException fromVersionControl(Throwable cause) {
        return from(cause, ErrorType.VERSION_CONTROL);
    }

    public static BackendException fromUnexpected(Throwable cause) {
        return from(cause, ErrorType.UNEXPECTED);
    }

    private static BackendException from(Throwable cause, ErrorType fallback) {
        if (cause instanceof BackendException) {
            return (BackendException) cause;
        }
        ErrorType type = fallback;
        int status = NO_STATUS;
        BackendError error = null;
        if (cause instanceof RouterException) {
            type = ErrorType.ROUTER;
            status = ((RouterException) cause).getCode();
            error = new BackendError(String.valueOf(status), cause.getMessage());
        } else if (cause instanceof SimultaneousSessionException) {
            type = ErrorType.SIMULTANEOUS_SESSION;
        } else if (cause instanceof SessionException) {
            type = ErrorType.SESSION;
        } else if (cause instanceof TokenException) {
            type = ErrorType.TOKEN;
        } else if (cause instanceof VersionControlException) {
            type = ErrorType.VERSION_CONTROL;
        } else if (cause instanceof IOException) {
            type = ErrorType.NETWORK;
        }
        BackendException exception = new BackendException(type, status, cause != null ? cause.getMessage() : null, cause);
        exception.error = error;
        return exception;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The backend operation that failed. */
    public String getOperationKey() {
        return operationKey;
    }

    public void setOperationKey(String operationKey) {
        this.operationKey = operationKey;
    }

    /** The error body of the backend's answer (the router's error code and message), or null without one. */
    public BackendError getError() {
        return error;
    }

    /** The error code of the backend's answer, or null when the failure carries no error body. */
    public String getErrorCode() {
        return error != null ? error.getCode() : null;
    }
}
