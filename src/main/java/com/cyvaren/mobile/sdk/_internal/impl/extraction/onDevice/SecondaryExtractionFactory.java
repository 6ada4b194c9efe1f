/*
 * Builds a second ExtractionResult from image data by passing an ImageFieldExtractor and an
 * ImageClassificationHandler, each from its own provider, to
 * ExtractionModule.provideSecondaryExtraction. Its result type matches ExtractionResultFactory's,
 * but the inputs and module method differ, so the two produce results along separate routes. Both
 * inputs are fetched at get() time, extractor first, and nothing is cached between calls. A null
 * module result is stopped by Preconditions.checkNotNull on the instance path and in the static
 * proxy alike.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idextraction.ImageClassificationHandler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryExtractionFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Extractor passed as the module's first argument; ImageFieldExtractorFactory returns this
     * same type.
     */
    private final Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor> firstProvider;
    /**
     * Handler passed along with the extractor; it is consulted on every get().
     */
    private final Provider<ImageClassificationHandler> secondProvider;

    public SecondaryExtractionFactory(
            ExtractionModule extractionModule,
            Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor> firstProvider,
            Provider<ImageClassificationHandler> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideSecondaryExtraction();
    }

    public com.cyvaren.mobile.sdk.result.ExtractionResult provideSecondaryExtraction() {
        return Preconditions.checkNotNull(module.provideSecondaryExtraction(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SecondaryExtractionFactory create(ExtractionModule extractionModule,
            Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor> firstProvider,
            Provider<ImageClassificationHandler> secondProvider) {
        return new SecondaryExtractionFactory(extractionModule, firstProvider, secondProvider);
    }

    /**
     * Direct path for callers that already hold both dependencies; no provider is used.
     */
    public static com.cyvaren.mobile.sdk.result.ExtractionResult proxyProvideSecondaryExtraction(ExtractionModule instance,
            com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor imageFieldExtractor,
            ImageClassificationHandler imageClassificationHandler) {
        return Preconditions.checkNotNull(instance.provideSecondaryExtraction(imageFieldExtractor, imageClassificationHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
