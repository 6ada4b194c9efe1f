package com.cyvaren.mobile.sdk._internal.extraction;

/**
 * Reads the error answer of the extraction server.
 */
public interface IExceptionResponseDeserializer {
}
