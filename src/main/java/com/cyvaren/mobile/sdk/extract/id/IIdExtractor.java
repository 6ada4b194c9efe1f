package com.cyvaren.mobile.sdk.extract.id;

/**
 * Extracts the fields of an id document.
 */
public interface IIdExtractor {
}
