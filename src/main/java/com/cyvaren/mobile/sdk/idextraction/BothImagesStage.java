/*
 * Joins two extraction results, one for each side of the document, into a single dispatcher stage.
 * Dagger chooses which bindings to inject by the two name qualifiers declared below.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.dispatch.StageDispatcher;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import javax.inject.Inject;
import javax.inject.Named;

public class BothImagesStage extends StageDispatcher {

    /**
     * Qualifier keys: the front and back bindings must be registered under exactly these strings
     * for injection to resolve.
     */
    public final static String FRONT_IMAGE_STAGE =
            "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.stageInput."
                    + "ProcessBothImagesStage.PROCESS_FRONT_IMAGE_STAGE";
    public final static String BACK_IMAGE_STAGE =
            "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.stageInput."
                    + "ProcessBothImagesStage.PROCESS_BACK_IMAGE_STAGE";

    @Inject
    public BothImagesStage(
            @Named(FRONT_IMAGE_STAGE) ExtractionResult frontImage,
            @Named(BACK_IMAGE_STAGE) ExtractionResult backImage) {
        // The front result is passed to addStages before the back one.
        super.addStages(frontImage, backImage);
    }

}
