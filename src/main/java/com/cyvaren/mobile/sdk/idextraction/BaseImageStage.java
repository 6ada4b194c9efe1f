package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;
import com.cyvaren.mobile.sdk.pipeline.ImageSet;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * Host of the processing of one side's images: keeps the engine and the config the processing runs
 * with; subclasses name the session's image set to process and take the error that it ends with.
 */
public abstract class BaseImageStage {

    private final ExtractionEngine extractor;
    private final ExtractionConfig config;

    protected BaseImageStage(ExtractionEngine extractor, ExtractionConfig config) {
        this.extractor = extractor;
        this.config = config;
    }

    public abstract ImageSet getImages(ExtractionSession session);

    public abstract void reportException(ExtractionSession session, Exception exception);
}
