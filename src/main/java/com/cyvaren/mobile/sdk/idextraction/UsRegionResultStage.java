/*
 * Classification step for the back image set that skips the classifier result for US documents.
 * When the region is US and an original image exists, it offers no image and records a fixed US
 * result with full confidence; otherwise it offers the processed image and keeps the classifier's
 * result. The exception is recorded in both cases.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.IdRegion;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

public class UsRegionResultStage extends ConfidenceCalculator {

    private static final String US_REGION_ID = "US"; //$NON-NLS-1$

    /**
     * One constant is reused for every US short-cut, with class id "US" and confidence 1.0.
     */
    private static final ClassificationResult US_CLASSIFICATION = new ClassificationResult() {
        @Override
        public String getClassId() {
            return US_REGION_ID;
        }

        @Override
        public float getConfidence() {
            return 1.0f;
        }
    };

    @Inject
    public UsRegionResultStage() {
    }

    @Override
    public Image getClassificationImage(ExtractionSession session) {
        // Uses the same test as onClassified, so the null image and the fixed result go together.
        // For example, a US region with no original image still has its processed image
        // classified.
        return isUsRegionWithImage(session) ? null : session.getBackImages().processedImage;
    }

    // US documents with an original image are classified as US without running the classifier
    private boolean isUsRegionWithImage(ExtractionSession session) {
        // The image check comes first; when it passes, the region must be non-null or equals
        // throws.
        return session.getBackImages().originalImage != null && session.getRegion().equals(IdRegion.US.getRegionName());
    }

    @Override
    public void onClassified(ExtractionSession session, ClassificationResult result, Exception exception) {
        if (isUsRegionWithImage(session)) {
            setClassificationResult(US_CLASSIFICATION);
        } else {
            setClassificationResult(result);
        }
        // Recorded even in the US short-cut, so an exception passed in still appears next to the
        // fixed result.
        setException(exception);
    }

}
