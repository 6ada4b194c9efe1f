/*
 * Produces an ExtractionResult by passing a StringSimilarityMetric and a Validator, each from its
 * own provider, to ExtractionModule.provideIneNameSwapStage. get() resolves both providers and
 * delegates to the static provideProcessor, which throws when the module returns null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.StringSimilarityMetric;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.validation.base.Validator;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * The bound type is ExtractionResult, but the module method that builds it is
 * provideIneNameSwapStage.
 */
public final class ProcessorFactory implements Factory<ExtractionResult> {

    private final ExtractionModule MultiView;

    private final Provider<StringSimilarityMetric> stateProvider;

    private final Provider<Validator> validatorProvider;

    public ProcessorFactory(ExtractionModule multiView,
            Provider<StringSimilarityMetric> stateProvider,
            Provider<Validator> validatorProvider) {
        MultiView = multiView;
        this.stateProvider = stateProvider;
        this.validatorProvider = validatorProvider;
    }


    @Override
    public ExtractionResult get() {
        // stateProvider is resolved before validatorProvider, matching the parameter order of
        // provideProcessor.
        return provideProcessor(MultiView, stateProvider.get(), validatorProvider.get());
    }

    public static ProcessorFactory create(ExtractionModule multiView,
            Provider<StringSimilarityMetric> stateProvider, Provider<Validator> validatorProvider) {
        return new ProcessorFactory(multiView, stateProvider, validatorProvider);
    }

    /**
     * The parameters volume and requestStatus carry the StringSimilarityMetric and Validator
     * straight through to the module in that order.
     */
    public static ExtractionResult provideProcessor(ExtractionModule multiView,
            StringSimilarityMetric volume,
            Validator requestStatus) {
        return Preconditions.checkNotNull(multiView.provideIneNameSwapStage(volume, requestStatus),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
