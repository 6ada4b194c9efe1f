/*
 * Gives a confidence calculator access to a session. The first and second field lists are returned
 * as the session holds them, and the computed confidence is written back to the session. The
 * accessor keeps no state of its own.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.ConfidenceCalculator;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

import javax.inject.Inject;

public class FieldListAccessor implements ConfidenceCalculator.ConfidenceHost {

    @Inject
    public FieldListAccessor() {}

    @Override
    public List<DataField> getPrimaryFields(ExtractionSession extractionSession) {
        return extractionSession.getFirstFieldList();
    }

    @Override
    public List<DataField> getSecondaryFields(ExtractionSession extractionSession) {
        return extractionSession.getSecondFieldList();
    }

    @Override
    public void setConfidence(ExtractionSession extractionSession, double confidence) {
        extractionSession.setConfidence(confidence);
    }
}
