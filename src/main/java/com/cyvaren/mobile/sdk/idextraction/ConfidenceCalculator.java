package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * Host of a classification: names the image to classify and takes the outcome, keeping the
 * classification result and the error that it settles on.
 */
public abstract class ConfidenceCalculator {

    private ClassificationResult classificationResult;
    private Exception exception;

    public abstract Image getClassificationImage(ExtractionSession session);

    public abstract void onClassified(ExtractionSession session, ClassificationResult result, Exception exception);

    public ClassificationResult getClassificationResult() {
        return classificationResult;
    }

    protected void setClassificationResult(ClassificationResult result) {
        classificationResult = result;
    }

    public Exception getException() {
        return exception;
    }

    protected void setException(Exception exception) {
        this.exception = exception;
    }
}
