package com.cyvaren.mobile.sdk._internal.extraction;

/**
 * Reads the fields of an extraction answer.
 */
public interface IJsonExactionHelper {
}
