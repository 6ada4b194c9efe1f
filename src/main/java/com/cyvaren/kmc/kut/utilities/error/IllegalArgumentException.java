package com.cyvaren.kmc.kut.utilities.error;

/**
 * The capture SDK's illegal-argument error (a java.lang.IllegalArgumentException): thrown for a null or
 * wrong argument, or handed as the cause of a KmcRuntimeException with KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION.
 */
public class IllegalArgumentException extends java.lang.IllegalArgumentException {

    public IllegalArgumentException(String message) {
        super(message);
    }
}
