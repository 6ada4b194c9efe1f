/*
 * Turns an Image into a bitmap, asks the BitmapClassifier for its two best classes for an id, and
 * returns the top class only when it leads clearly; otherwise it returns null. Conversion and
 * classification, the empty check and the lead test run in that order inside the instance lock.
 * The bitmap handle is released before the results are judged.
 */
package com.cyvaren.mobile.sdk.classifier;

import android.graphics.Bitmap;

import com.cyvaren.android.abc.image_classification.ResultPair;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk.classification.BitmapClassifier;
import com.cyvaren.mobile.sdk.classification.CaptureSession;

import java.util.List;

import javax.inject.Inject;

public class ConfidentClassifier implements CaptureSession {

    /**
     * Minimum lead of the top confidence over the second. For example, 0.70 against 0.45 leads by
     * 0.25 and is accepted, while 0.60 against 0.45 leads by only 0.15 and gives null.
     */
    private static final float CUTOFF = 0.2f;
    private final BitmapClassifier classifier;
    private final BitmapSource imageConverter;

    @Inject
    ConfidentClassifier(BitmapClassifier classifier,
                        BitmapSource imageConverter) {
        this.classifier = classifier;
        this.imageConverter = imageConverter;
    }

    @Override
    public com.cyvaren.mobile.sdk.classification.ClassificationResult classifyImage(String id,
                                              Image image) {
        synchronized (this) {
            List<ResultPair> results = runClassification(
                    id,
                    image);
            // A null or empty list throws instead of returning null, which sets an unusable image
            // apart from a merely uncertain result.
            validateResults(results);
            ResultPair result = results.get(0);
            // The top result is accepted when its confidence is positive and it clears the
            // lead test. Otherwise the method returns null.
            if (result.confidence > 0 && isConfident(results)) {
                return new ClassificationResult(result);
            }
        }
        return null;
    }

    private List<ResultPair> runClassification(String id,
                                               Image image) {
        BitmapSource.BitmapHandle bitmapHandle = imageConverter.obtain(image);
        try {
            Bitmap bitmap = bitmapHandle.getBitmap();
            // k is 2 because isConfident compares just the top two entries; the finally releases
            // the handle even when classification throws.
            return classifier.classify(id, bitmap, 2);
        } finally {
            bitmapHandle.release();
        }
    }

    private void validateResults(List<ResultPair> results) {
        if (null == results || results.size() <= 0) {
            throw new KmcRuntimeException(ErrorInfo.KMC_CL_INVALID_IMAGE_SUPPLIED);
        }
    }

    // The best match counts when it leads the runner-up by more than the cutoff.
    private static boolean isConfident(List<ResultPair> results) {
        // With a single result there is no runner-up to compare against, so a size below 2 counts
        // as not confident and classifyImage returns null.
        return results.size() >= 2 &&
               (results.get(0).confidence - results.get(1).confidence) > CUTOFF;
    }

    /**
     * Holds the winning ResultPair's class id and confidence in final fields, set once when it is
     * built.
     */
    class ClassificationResult implements com.cyvaren.mobile.sdk.classification.ClassificationResult {

        private final String classId;
        private final float confidence;

        ClassificationResult(ResultPair result) {
            this.classId = result.classID;
            this.confidence = result.confidence;
        }

        @Override
        public String getClassId() {
            return classId;
        }

        @Override
        public float getConfidence() {
            return confidence;
        }
    }
}
