/*
 * Fixed nine-stage sequence whose stages are injected by qualifier name and registered in
 * constructor argument order, after which the list cannot be extended. Dispatch runs the stages in
 * that order on the caller's thread, holding the instance lock so that concurrent calls on one
 * instance run one after another rather than interleaving.
 */
package com.cyvaren.mobile.sdk.factory;

import com.cyvaren.mobile.sdk.dispatch.StageDispatcher;

import javax.inject.Inject;
import bolts.CancellationToken;
import javax.inject.Named;

public final class OcrPipeline extends StageDispatcher {

    /**
     * Each constant serves only as a qualifier key that binds one constructor parameter to a
     * specific injected stage, so its text must match the name used where that stage is bound.
     */
    public static final String FRONT_OCR = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.FRONT_OCR";
    public static final String BACK_OCR = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.BACK_OCR";
    public final static String VERTICAL_OCR = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.VERTICAL_OCR";
    public final static String INE_NAME_SWAP = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.INE_NAME_SWAP";
    public final static String SET_BACK_IMAGE_FIELDS_STAGE = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.SET_BACK_IMAGE_FIELDS_STAGE";
    public final static String SET_FRONT_IMAGE_FIELDS_STAGE = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.SET_FRONT_IMAGE_FIELDS_STAGE";
    public final static String MERGE_OCR = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.MERGE_OCR";
    public final static String CONVERT_US_HEIGHT_FIELD_STAGE = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.CONVERT_US_HEIGHT_FIELD_STAGE";
    public final static String POST_OCR = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.POST_OCR";

    @Inject
    public OcrPipeline(
            @Named(FRONT_OCR) com.cyvaren.mobile.sdk.result.ExtractionResult frontOcr,
            @Named(BACK_OCR) com.cyvaren.mobile.sdk.result.ExtractionResult backOcr,
            @Named(VERTICAL_OCR) com.cyvaren.mobile.sdk.result.ExtractionResult verticalOcr,
            @Named(INE_NAME_SWAP) com.cyvaren.mobile.sdk.result.ExtractionResult ineNameSwap,
            @Named(SET_BACK_IMAGE_FIELDS_STAGE) com.cyvaren.mobile.sdk.result.ExtractionResult setBackImageFieldsStage,
            @Named(SET_FRONT_IMAGE_FIELDS_STAGE) com.cyvaren.mobile.sdk.result.ExtractionResult setFrontImageFieldsStage,
            @Named(MERGE_OCR) com.cyvaren.mobile.sdk.result.ExtractionResult mergeOcr,
            @Named(CONVERT_US_HEIGHT_FIELD_STAGE) com.cyvaren.mobile.sdk.result.ExtractionResult convertUsHeightFieldStage,
            @Named(POST_OCR) com.cyvaren.mobile.sdk.result.ExtractionResult postOcr) {
        // The superclass method is called directly because this class's own addStages override
        // throws; the call order here is the run order, front OCR first and post OCR last.
        super.addStages(frontOcr);
        super.addStages(backOcr);
        super.addStages(verticalOcr);
        super.addStages(ineNameSwap);
        super.addStages(setBackImageFieldsStage);
        super.addStages(setFrontImageFieldsStage);
        super.addStages(mergeOcr);
        super.addStages(convertUsHeightFieldStage);
        super.addStages(postOcr);
    }

    // The stage list is fixed at construction.
    @Override
    public void addStages(com.cyvaren.mobile.sdk.result.ExtractionResult... stages) {
        // Every call fails, wrapping UnsupportedOperationException inside a plain
        // RuntimeException, so a caller catching UnsupportedOperationException directly will not
        // catch this.
        throw new RuntimeException(new UnsupportedOperationException());
    }

    @Override
    public void dispatch(Object data, CancellationToken token) {
        // The lock is held for the whole run, including each stage's own dispatch, and the
        // inherited loop still checks cancellation between stages.
        synchronized (this) {
            super.dispatch(data, token);
        }
    }
}
