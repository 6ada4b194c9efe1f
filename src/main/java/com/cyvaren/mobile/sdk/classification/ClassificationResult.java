package com.cyvaren.mobile.sdk.classification;

/**
 * Class of a captured document as the classifier found it, with the classifier's confidence.
 */
public interface ClassificationResult {
    String getClassId();

    float getConfidence();
}
