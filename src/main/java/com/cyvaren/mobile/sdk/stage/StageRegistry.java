package com.cyvaren.mobile.sdk.stage;

import com.cyvaren.mobile.sdk.result.ExtractionResult;

import bolts.CancellationToken;

/**
 * A pipeline that takes stages and runs them on its data.
 */
public interface StageRegistry {

    void addStages(ExtractionResult... stages);

    void dispatch(Object data, CancellationToken token);
}
