package com.cyvaren.mobile.sdk._internal.extraction.id;

/**
 * The source of the id document being extracted.
 */
public interface IdSource {
}
