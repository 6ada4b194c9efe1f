package com.cyvaren.mobile.sdk.capture.id;

/**
 * Reads an ID extraction server's answer into the ID's fields (IdExtractor holds one per server).
 */
public interface IIdDeserializer {
}
