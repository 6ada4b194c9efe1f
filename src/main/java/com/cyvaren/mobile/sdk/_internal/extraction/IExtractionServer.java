package com.cyvaren.mobile.sdk._internal.extraction;

/**
 * The server that extracts the fields of a captured document.
 */
public interface IExtractionServer {
}
