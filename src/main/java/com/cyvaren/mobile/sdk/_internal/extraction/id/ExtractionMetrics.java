package com.cyvaren.mobile.sdk._internal.extraction.id;

/**
 * The measurements taken while an ID's fields are extracted (PreviewRequestState keeps them).
 */
public interface ExtractionMetrics {
}
