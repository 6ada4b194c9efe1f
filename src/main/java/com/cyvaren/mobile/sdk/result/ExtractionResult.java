package com.cyvaren.mobile.sdk.result;

import bolts.CancellationToken;

/**
 * A stage of the on-device extraction pipeline, as the extraction module provides it.
 */
public interface ExtractionResult {

    /**
     * Runs the stage on the pipeline's data, unless the token asks to cancel.
     */
    void dispatch(Object data, CancellationToken token);
}
