/*
 * Delegate for the classification combine stage. It reads a classification and an exception from
 * two injected stage objects, treating the passport fallback handler as the front side and the US
 * region result stage as the back side. It then writes values into the session through the
 * matching front or back setters. The getters take no session and read whatever those objects
 * currently hold, so the adapter must receive the same instances that actually ran.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.stages.ClassificationCombineStage;

import javax.inject.Inject;

public class PipelineResultAdapter implements ClassificationCombineStage.Delegate {

    /**
     * Source for every front getter.
     */
    private final PassportFallbackHandler primaryResult;
    /**
     * Source for every back getter. It holds a fixed US result whenever its own US test held in
     * onClassified.
     */
    private final UsRegionResultStage secondaryResult;

    @Inject
    public PipelineResultAdapter(PassportFallbackHandler primary, UsRegionResultStage secondary) {
        primaryResult = primary;
        secondaryResult = secondary;
    }

    @Override
    public ClassificationResult getFrontClassification() {
        return primaryResult.getClassificationResult();
    }

    @Override
    public ClassificationResult getBackClassification() {
        return secondaryResult.getClassificationResult();
    }

    @Override
    public Exception getFrontException() {
        return primaryResult.getException();
    }

    @Override
    public Exception getBackException() {
        return secondaryResult.getException();
    }

    @Override
    public void storeFrontClassification(ExtractionSession session, ClassificationResult result) {
        // The store methods take the session explicitly, unlike the getters, which read from the
        // injected stages.
        session.setFrontClassification(result);
    }

    @Override
    public void storeBackClassification(ExtractionSession session, ClassificationResult result) {
        session.setBackClassification(result);
    }

    @Override
    public void storeFrontException(ExtractionSession session, Exception exception) {
        session.setFrontException(exception);
    }

    @Override
    public void storeBackException(ExtractionSession session, Exception exception) {
        // Writes to the same back exception slot that several other handlers in this package use,
        // so later writes replace earlier ones if the setter keeps one value.
        session.setBackException(exception);
    }

}
