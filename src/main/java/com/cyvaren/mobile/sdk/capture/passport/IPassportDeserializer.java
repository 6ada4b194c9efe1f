package com.cyvaren.mobile.sdk.capture.passport;

/**
 * Reads a passport extraction server's answer into the passport's fields (PassportExtractor holds one per server).
 */
public interface IPassportDeserializer {
}
