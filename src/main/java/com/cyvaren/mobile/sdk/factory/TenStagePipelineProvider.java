/*
 * Factory implementation that assembles an ImageSource from ten stage providers. Construction only
 * stores the providers; the work happens in build, reached through get, which requests one stage
 * from each provider in first-to-tenth order and hands them positionally to a new ImageSource.
 * Since every call repeats the ten provider lookups, the providers' own scoping decides whether
 * separate ImageSource objects share stage instances.
 */
package com.cyvaren.mobile.sdk.factory;

import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TenStagePipelineProvider implements Factory {

    /**
     * Ten providers of a single type, held in stage order; nothing checks them for null, so a
     * missing one surfaces as a NullPointerException on the first build.
     */
    private final Provider<ExtractionResult> firstStageProvider;
    private final Provider<ExtractionResult> secondStageProvider;
    private final Provider<ExtractionResult> thirdStageProvider;
    private final Provider<ExtractionResult> fourthStageProvider;
    private final Provider<ExtractionResult> fifthStageProvider;
    private final Provider<ExtractionResult> sixthStageProvider;
    private final Provider<ExtractionResult> seventhStageProvider;
    private final Provider<ExtractionResult> eighthStageProvider;
    private final Provider<ExtractionResult> ninthStageProvider;
    private final Provider<ExtractionResult> tenthStageProvider;

    /**
     * The raw Factory interface erases the result type, so get hands back an Object that callers
     * must cast to ImageSource.
     */
    @Override
    public Object get() {
        return build();
    }

    public TenStagePipelineProvider(
            Provider<ExtractionResult> firstStageProvider,
            Provider<ExtractionResult> secondStageProvider,
            Provider<ExtractionResult> thirdStageProvider,
            Provider<ExtractionResult> fourthStageProvider,
            Provider<ExtractionResult> fifthStageProvider,
            Provider<ExtractionResult> sixthStageProvider,
            Provider<ExtractionResult> seventhStageProvider,
            Provider<ExtractionResult> eighthStageProvider,
            Provider<ExtractionResult> ninthStageProvider,
            Provider<ExtractionResult> tenthStageProvider) {
        // Assignments only; no provider is invoked here, so no stage is created until get or build
        // runs.
        this.firstStageProvider = firstStageProvider;
        this.secondStageProvider = secondStageProvider;
        this.thirdStageProvider = thirdStageProvider;
        this.fourthStageProvider = fourthStageProvider;
        this.fifthStageProvider = fifthStageProvider;
        this.sixthStageProvider = sixthStageProvider;
        this.seventhStageProvider = seventhStageProvider;
        this.eighthStageProvider = eighthStageProvider;
        this.ninthStageProvider = ninthStageProvider;
        this.tenthStageProvider = tenthStageProvider;
    }

    /**
     * Each call yields a fresh ImageSource. Lookups run sequentially, so an exception from, say,
     * the sixth provider propagates after five stages were already fetched, and those five are
     * simply dropped. Because all ten arguments share the ExtractionResult type, swapping two of
     * them still compiles, so their order here must track the ImageSource constructor by hand.
     */
    public ImageSource build() {
        ExtractionResult firstStage = firstStageProvider.get();
        ExtractionResult secondStage = secondStageProvider.get();
        ExtractionResult thirdStage = thirdStageProvider.get();
        ExtractionResult fourthStage = fourthStageProvider.get();
        ExtractionResult fifthStage = fifthStageProvider.get();
        ExtractionResult sixthStage = sixthStageProvider.get();
        ExtractionResult seventhStage = seventhStageProvider.get();
        ExtractionResult eighthStage = eighthStageProvider.get();
        ExtractionResult ninthStage = ninthStageProvider.get();
        ExtractionResult tenthStage = tenthStageProvider.get();

        return new ImageSource(
                firstStage,
                secondStage,
                thirdStage,
                fourthStage,
                fifthStage,
                sixthStage,
                seventhStage,
                eighthStage,
                ninthStage,
                tenthStage);
    }

    /**
     * Static counterpart of the constructor with identical parameter order; it adds no caching, so
     * each call returns a distinct factory.
     */
    public static TenStagePipelineProvider create(
            Provider<ExtractionResult> firstStageProvider,
            Provider<ExtractionResult> secondStageProvider,
            Provider<ExtractionResult> thirdStageProvider,
            Provider<ExtractionResult> fourthStageProvider,
            Provider<ExtractionResult> fifthStageProvider,
            Provider<ExtractionResult> sixthStageProvider,
            Provider<ExtractionResult> seventhStageProvider,
            Provider<ExtractionResult> eighthStageProvider,
            Provider<ExtractionResult> ninthStageProvider,
            Provider<ExtractionResult> tenthStageProvider) {
        return new TenStagePipelineProvider(
                firstStageProvider,
                secondStageProvider,
                thirdStageProvider,
                fourthStageProvider,
                fifthStageProvider,
                sixthStageProvider,
                seventhStageProvider,
                eighthStageProvider,
                ninthStageProvider,
                tenthStageProvider
        );
    }
}
