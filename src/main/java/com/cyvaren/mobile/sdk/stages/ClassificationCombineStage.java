package com.cyvaren.mobile.sdk.stages;

import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * A stage that brings the classifications of the front and the back image into the session.
 */
public interface ClassificationCombineStage {

    /** Gives the stage each side's classification and error, and stores them in the session. */
    interface Delegate {

        ClassificationResult getFrontClassification();

        ClassificationResult getBackClassification();

        Exception getFrontException();

        Exception getBackException();

        void storeFrontClassification(ExtractionSession session, ClassificationResult result);

        void storeBackClassification(ExtractionSession session, ClassificationResult result);

        void storeFrontException(ExtractionSession session, Exception exception);

        void storeBackException(ExtractionSession session, Exception exception);
    }
}
