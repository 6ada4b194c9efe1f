/*
 * Checks a session's classification state and reports at most one outcome through
 * Checks.reportError.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

public class MrzValidationStage extends AbstractSessionStage {

    public interface Checks {
        boolean isClassified(ExtractionSession session);
        boolean hasConfidence(ExtractionSession session);
        boolean hasMrzData(ExtractionSession session);
        void reportError(ExtractionSession session, Exception error);
    }

    private final Checks checks;

    @Inject
    public MrzValidationStage(Checks checks) {
        this.checks = checks;
    }

    @Override
    public void process(ExtractionSession session) {
        // An unclassified session reports a null error. For a classified session, low confidence
        // is checked before MRZ data, so a session that has neither gets only the confidence
        // error. A classified session that passes both checks reports nothing.
        if (checks.isClassified(session)) {
            if (!checks.hasConfidence(session)) {
                checks.reportError(session,
                    new KmcRuntimeException(ErrorInfo.KMC_CL_CLASSIFICATION_CONFIDENCE_LOW));
            } else if (!checks.hasMrzData(session)) {
                checks.reportError(session,
                    new KmcRuntimeException(ErrorInfo.KMC_EX_PASSPORT_MRZ_DATA_NOT_FOUND));
            }
        } else {
            checks.reportError(session, null);
        }
    }
}
