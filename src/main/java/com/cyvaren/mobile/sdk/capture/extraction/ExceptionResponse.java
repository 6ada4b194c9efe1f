package com.cyvaren.mobile.sdk.capture.extraction;

/**
 * The error answer of an extraction server, as JsonExceptionResponse reads it: the exception's
 * message and type, the answer's message, the stack trace, and the exception behind it (null when
 * none).
 */
public interface ExceptionResponse {

    String exceptionMessage();

    String exceptionType();

    String message();

    String stackTrace();

    ExceptionResponse innerException();
}
