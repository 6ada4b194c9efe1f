package com.cyvaren.mobile.sdk._internal.extraction.id;

/**
 * Measures how alike two strings are.
 */
public interface StringSimilarityMetric {

    double similarity(String value1, String value2);
}
