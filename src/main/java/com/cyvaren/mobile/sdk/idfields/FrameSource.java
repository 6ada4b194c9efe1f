package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * A step that classifies a frame of the session where its delegate says it applies.
 */
public interface FrameSource {

    /** Tells whether the step applies to a session and keeps its classification. */
    interface Delegate {

        boolean isApplicable(ExtractionSession session);

        void storeClassification(ExtractionSession session, ClassificationResult result);
    }
}
