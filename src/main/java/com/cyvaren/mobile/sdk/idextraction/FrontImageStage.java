/*
 * Adapts the base image stage to one side of the document by choosing its image set and where its
 * failures go. Both point at the back side: it reads getBackImages() and reports through
 * setBackException.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;
import com.cyvaren.mobile.sdk.pipeline.ImageSet;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

public class FrontImageStage extends BaseImageStage {

    @Inject
    public FrontImageStage(ExtractionEngine extractor, ExtractionConfig config) {
        super(extractor, config);
    }

    @Override
    public ImageSet getImages(ExtractionSession session) {
        // Same input as FrontImageRetryStage, so a failure in either stage lands in the back
        // exception slot.
        return session.getBackImages();
    }

    @Override
    public void reportException(ExtractionSession session, Exception exception) {
        session.setBackException(exception);
    }
}
