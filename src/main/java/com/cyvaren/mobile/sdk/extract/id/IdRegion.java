package com.cyvaren.mobile.sdk.extract.id;

/**
 * Regions whose identity documents the extraction knows.
 */
public enum IdRegion {
    CANADA,
    US
}
