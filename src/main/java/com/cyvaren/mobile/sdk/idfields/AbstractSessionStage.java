package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk.pipeline.ExtractionResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import support.StopSignal;

/**
 * Base for session stages. The session is cast to ExtractionSession, so any other type throws
 * ClassCastException.
 */
abstract class AbstractSessionStage implements ExtractionResult {

    @Override
    public void execute(Object session, StopSignal result) {
        // A null StopSignal means the stage runs.
        if (result != null
                && result.isStopRequested()) {
            // Nothing to do once a stop has been requested
            return;
        }
        process((ExtractionSession) session);
    }

    public abstract void process(ExtractionSession session);
}
