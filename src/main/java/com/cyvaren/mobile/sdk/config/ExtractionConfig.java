package com.cyvaren.mobile.sdk.config;

/**
 * The configuration the image stages of an id extraction run with.
 */
public interface ExtractionConfig {
}
