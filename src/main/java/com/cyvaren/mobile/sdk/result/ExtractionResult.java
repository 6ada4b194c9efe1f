package com.cyvaren.mobile.sdk.result;

/**
 * A stage of the on-device extraction pipeline, as the extraction module provides it.
 */
public interface ExtractionResult {
}
