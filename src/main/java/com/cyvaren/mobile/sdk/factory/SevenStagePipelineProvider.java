/*
 * Factory implementation that builds a DeviceProfile from seven stage providers. The providers are
 * stored at construction without checks; each get call goes through build, which asks every
 * provider for a stage in first-to-seventh order and passes the results positionally to a new
 * DeviceProfile. Whether stages are shared between profiles depends on what each provider returns.
 */
package com.cyvaren.mobile.sdk.factory;

import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SevenStagePipelineProvider implements Factory {

    /**
     * Read only by build; a null provider is not caught until build calls it, which then fails
     * with NullPointerException.
     */
    private final Provider<ExtractionResult> firstStageProvider;
    private final Provider<ExtractionResult> secondStageProvider;
    private final Provider<ExtractionResult> thirdStageProvider;
    private final Provider<ExtractionResult> fourthStageProvider;
    private final Provider<ExtractionResult> fifthStageProvider;
    private final Provider<ExtractionResult> sixthStageProvider;
    private final Provider<ExtractionResult> seventhStageProvider;

    /**
     * The raw Factory type means callers receive an untyped Object and must cast it to
     * DeviceProfile.
     */
    @Override
    public Object get() {
        return build();
    }

    public SevenStagePipelineProvider(
            Provider<ExtractionResult> firstStageProvider,
            Provider<ExtractionResult> secondStageProvider,
            Provider<ExtractionResult> thirdStageProvider,
            Provider<ExtractionResult> fourthStageProvider,
            Provider<ExtractionResult> fifthStageProvider,
            Provider<ExtractionResult> sixthStageProvider,
            Provider<ExtractionResult> seventhStageProvider) {
        this.firstStageProvider = firstStageProvider;
        this.secondStageProvider = secondStageProvider;
        this.thirdStageProvider = thirdStageProvider;
        this.fourthStageProvider = fourthStageProvider;
        this.fifthStageProvider = fifthStageProvider;
        this.sixthStageProvider = sixthStageProvider;
        this.seventhStageProvider = seventhStageProvider;
    }

    /**
     * Every call creates a new DeviceProfile; if a provider throws, stages already fetched are
     * discarded and no profile is returned. The argument order must match the constructor's
     * parameter order, since all seven share one type and a swap would still compile.
     */
    public DeviceProfile build() {
        ExtractionResult firstStage = firstStageProvider.get();
        ExtractionResult secondStage = secondStageProvider.get();
        ExtractionResult thirdStage = thirdStageProvider.get();
        ExtractionResult fourthStage = fourthStageProvider.get();
        ExtractionResult fifthStage = fifthStageProvider.get();
        ExtractionResult sixthStage = sixthStageProvider.get();
        ExtractionResult seventhStage = seventhStageProvider.get();

        return new DeviceProfile(
                firstStage,
                secondStage,
                thirdStage,
                fourthStage,
                fifthStage,
                sixthStage,
                seventhStage);
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static SevenStagePipelineProvider create(
            Provider<ExtractionResult> firstStageProvider,
            Provider<ExtractionResult> secondStageProvider,
            Provider<ExtractionResult> thirdStageProvider,
            Provider<ExtractionResult> fourthStageProvider,
            Provider<ExtractionResult> fifthStageProvider,
            Provider<ExtractionResult> sixthStageProvider,
            Provider<ExtractionResult> seventhStageProvider) {
        return new SevenStagePipelineProvider(
                firstStageProvider,
                secondStageProvider,
                thirdStageProvider,
                fourthStageProvider,
                fifthStageProvider,
                sixthStageProvider,
                seventhStageProvider
        );
    }
}
