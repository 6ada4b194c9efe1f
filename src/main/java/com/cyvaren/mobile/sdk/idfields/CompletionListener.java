package com.cyvaren.mobile.sdk.idfields;

import bolts.CancellationToken;

/**
 * Told when a dispatch of the pipeline's stages has ended, whether it finished, failed or was
 * cancelled.
 */
public interface CompletionListener {

    void onComplete(Object data, CancellationToken token);
}
