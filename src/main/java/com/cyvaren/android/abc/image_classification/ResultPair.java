package com.cyvaren.android.abc.image_classification;

/**
 * One answer of the image classifier: a document class and the classifier's confidence in it.
 */
public class ResultPair {
    public final String classID;
    public final float confidence;

    public ResultPair(String classID, float confidence) {
        this.classID = classID;
        this.confidence = confidence;
    }
}
