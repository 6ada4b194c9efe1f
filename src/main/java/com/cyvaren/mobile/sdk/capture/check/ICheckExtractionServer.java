package com.cyvaren.mobile.sdk.capture.check;

/**
 * The server that extracts the fields of a captured check (RTTI or KTA; CheckExtractor holds one of each).
 */
public interface ICheckExtractionServer {
}
