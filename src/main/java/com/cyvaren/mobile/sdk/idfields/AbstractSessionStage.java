package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import bolts.CancellationToken;

/**
 * Base for session stages. The session is cast to ExtractionSession, so any other type throws
 * ClassCastException.
 */
abstract class AbstractSessionStage implements ExtractionResult {

    @Override
    public void dispatch(Object session, CancellationToken result) {
        // A null token means the stage runs.
        if (result != null
                && result.isCancellationRequested()) {
            // Nothing to do once a stop has been requested
            return;
        }
        process((ExtractionSession) session);
    }

    public abstract void process(ExtractionSession session);
}
