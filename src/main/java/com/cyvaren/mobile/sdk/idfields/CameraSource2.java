/*
 * Supplies a fallback classification. When the host has no result for a session yet and allows one
 * to be set, a placeholder with class id "Unknown" is stored through the host.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

public class CameraSource2 extends AbstractSessionStage {

    public interface Host {
        void storeResult(ExtractionSession session, ClassificationResult result);
        boolean hasResult(ExtractionSession session);
        boolean canSetResult(ExtractionSession session);
    }

    private final Host host;

    @Inject
    public CameraSource2(Host host) {
        this.host = host;
    }

    @Override
    public void process(ExtractionSession session) {
        // Both checks must pass, so a result that is already present is never overwritten.
        if (!host.hasResult(session) && host.canSetResult(session)) {
            host.storeResult(session, new ClassificationResult() {
                // A new anonymous result is built for each store, and its confidence is fixed at
                // 1.0.
                @Override
                public String getClassId() {
                    return "Unknown";
                }

                @Override
                public float getConfidence() {
                    return 1.0f;
                }
            });
        }
    }
}
