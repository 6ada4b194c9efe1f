package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * Host of a classification: names the image to classify and takes the outcome, keeping the
 * classification and the error that it settles on.
 */
public abstract class ClassificationStep {

    private ClassificationResult classification;
    private Exception exception;

    public abstract Image getImage(ExtractionSession aSession);

    public abstract void handleError(ExtractionSession aSessionState, ClassificationResult aClassification, Exception aException);

    public ClassificationResult getClassificationResult() {
        return classification;
    }

    protected void setClassification(ClassificationResult aClassification) {
        classification = aClassification;
    }

    public Exception getException() {
        return exception;
    }

    protected void setException(Exception aException) {
        exception = aException;
    }
}
