package com.cyvaren.mobile.sdk.capture.check;

/**
 * Reads a check extraction server's answer into the check's fields (CheckExtractor holds one per server).
 */
public interface ICheckDeserializer {
}
