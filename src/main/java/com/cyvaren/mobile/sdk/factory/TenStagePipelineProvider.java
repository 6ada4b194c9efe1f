package com.cyvaren.mobile.sdk.factory;

import com.cyvaren.mobile.sdk.stage.ExtractionResult;

import dagger.internal.Factory;
import support.StageProvider;

/**
 * Builds an ImageSource from ten stage providers. Each get or build call asks every provider for a
 * stage again.
 */
public final class TenStagePipelineProvider implements Factory {

    private final StageProvider<ExtractionResult> firstStageProvider;
    private final StageProvider<ExtractionResult> secondStageProvider;
    private final StageProvider<ExtractionResult> thirdStageProvider;
    private final StageProvider<ExtractionResult> fourthStageProvider;
    private final StageProvider<ExtractionResult> fifthStageProvider;
    private final StageProvider<ExtractionResult> sixthStageProvider;
    private final StageProvider<ExtractionResult> seventhStageProvider;
    private final StageProvider<ExtractionResult> eighthStageProvider;
    private final StageProvider<ExtractionResult> ninthStageProvider;
    private final StageProvider<ExtractionResult> tenthStageProvider;

    @Override
    public Object get() {
        return build();
    }

    public TenStagePipelineProvider(
            StageProvider<ExtractionResult> firstStageProvider,
            StageProvider<ExtractionResult> secondStageProvider,
            StageProvider<ExtractionResult> thirdStageProvider,
            StageProvider<ExtractionResult> fourthStageProvider,
            StageProvider<ExtractionResult> fifthStageProvider,
            StageProvider<ExtractionResult> sixthStageProvider,
            StageProvider<ExtractionResult> seventhStageProvider,
            StageProvider<ExtractionResult> eighthStageProvider,
            StageProvider<ExtractionResult> ninthStageProvider,
            StageProvider<ExtractionResult> tenthStageProvider) {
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
     * Providers are called in order, first to tenth. Whether each stage is a fresh instance
     * depends on its provider.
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

        // Argument order must match ImageSource's parameter order. With ten parameters of the same
        // type, a misplaced provider still compiles but puts the wrong stage in that slot.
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
     * This is equivalent to calling the constructor with the same providers in the same order.
     */
    public static TenStagePipelineProvider create(
            StageProvider<ExtractionResult> firstStageProvider,
            StageProvider<ExtractionResult> secondStageProvider,
            StageProvider<ExtractionResult> thirdStageProvider,
            StageProvider<ExtractionResult> fourthStageProvider,
            StageProvider<ExtractionResult> fifthStageProvider,
            StageProvider<ExtractionResult> sixthStageProvider,
            StageProvider<ExtractionResult> seventhStageProvider,
            StageProvider<ExtractionResult> eighthStageProvider,
            StageProvider<ExtractionResult> ninthStageProvider,
            StageProvider<ExtractionResult> tenthStageProvider) {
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
