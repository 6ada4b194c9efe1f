package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

/**
 * Host of the retried processing of one side's images: an image stage run again, with the engine
 * and the config the retry runs with.
 */
public abstract class BaseImageRetryStage extends BaseImageStage {

    protected BaseImageRetryStage(ExtractionEngine extractor, ExtractionConfig config) {
        super(extractor, config);
    }
}
