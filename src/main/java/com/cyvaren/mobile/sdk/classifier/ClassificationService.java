/*
 * Classifies a bitmap by loading a classifier for the given id from the ClassifierSource, running
 * it for the top k results and disposing it afterwards. The whole load, classify and dispose
 * sequence runs under the instance lock, so concurrent calls on one service run one at a time.
 */
package com.cyvaren.mobile.sdk.classifier;

import android.graphics.Bitmap;

import com.cyvaren.android.abc.image_classification.ImageClassifier;
import com.cyvaren.android.abc.image_classification.ResultPair;
import com.cyvaren.mobile.sdk.classification.BitmapClassifier;
import com.cyvaren.mobile.sdk.classification.ClassifierSource;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public class ClassificationService implements BitmapClassifier {

    private final ClassifierSource classifierSource;

    @Inject
    ClassificationService(ClassifierSource classifierSource) {
        this.classifierSource = classifierSource;
    }

    @Override
    public List<ResultPair> classify(String id,
                                     Bitmap image,
                                     int k) {
        synchronized (this) {
            ImageClassifier source = classifierSource.getClassifier(id);
            // Loading happens before the try, so if getClassifier throws for a missing config or
            // model file, nothing needs disposing; once loaded, the finally releases the
            // classifier even when classify throws.
            try {
                source.classify(image, k);
                Vector<ResultPair> classificationResults = source.getClassificationResults();
                return classificationResults;
            } finally {
                source.dispose();
            }
        }
    }
}
