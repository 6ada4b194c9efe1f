package com.cyvaren.mobile.sdk.classification;

import com.cyvaren.android.abc.image_classification.ImageClassifier;

/**
 * Loads the image classifier that an id names.
 */
public interface ClassifierSource {

    ImageClassifier getClassifier(String id);
}
