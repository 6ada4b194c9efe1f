/*
 * Wires the pieces of one ID extraction into a single ExtractionResult. The extractor and the
 * handler are pulled at get() time rather than at construction, so building the factory builds
 * neither of them. The instance path and the static proxy end in the same module call and the same
 * Preconditions.checkNotNull with a fixed message, so a null from the module surfaces as a failure
 * here instead of reaching callers. create only forwards to the constructor.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idextraction.IdResultHandler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ExtractionResult by handing a DataFieldExtractor and an IdResultHandler, each taken
 * from its own Provider, to ExtractionModule.provideExtractionResult.
 */
public final class ExtractionResultFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Asked before the handler provider on each call, because the extractor is the module's first
     * argument.
     */
    private final Provider<com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor> firstProvider;
    /**
     * Handler given to the module together with the extractor; it is fetched anew on every get().
     */
    private final Provider<IdResultHandler> secondProvider;

    public ExtractionResultFactory(
            ExtractionModule extractionModule,
            Provider<com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor> firstProvider,
            Provider<IdResultHandler> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideExtractionResult();
    }

    public com.cyvaren.mobile.sdk.result.ExtractionResult provideExtractionResult() {
        // No result is cached, so two get() calls make two module calls; whether they share
        // objects depends on the providers and the module.
        return Preconditions.checkNotNull(module.provideExtractionResult(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExtractionResultFactory create(ExtractionModule extractionModule,
            Provider<com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor> firstProvider,
            Provider<IdResultHandler> secondProvider) {
        return new ExtractionResultFactory(extractionModule, firstProvider, secondProvider);
    }

    /**
     * For callers already holding both dependencies; the providers are bypassed entirely.
     */
    public static com.cyvaren.mobile.sdk.result.ExtractionResult proxyProvideExtractionResult(ExtractionModule instance,
            com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor dataFieldExtractor,
            IdResultHandler idResultHandler) {
        return Preconditions.checkNotNull(instance.provideExtractionResult(dataFieldExtractor, idResultHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
