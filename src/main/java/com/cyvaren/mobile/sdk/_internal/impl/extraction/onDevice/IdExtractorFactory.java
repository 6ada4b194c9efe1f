/*
 * Supplies a DataFieldExtractor by fetching an IdBarcodeProvider from its provider and passing it
 * to ExtractionModule.provideIdExtractor. The result type matches the first input that
 * ExtractionResultFactory takes.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdExtractorFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<IdBarcodeProvider> provider;

    public IdExtractorFactory(ExtractionModule extractionModule, Provider<IdBarcodeProvider> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideIdExtractor();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor provideIdExtractor() {
        // Nothing is cached, so each call asks the provider and runs the module again before the
        // non-null check.
        return Preconditions.checkNotNull(module.provideIdExtractor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IdExtractorFactory create(ExtractionModule extractionModule, Provider<IdBarcodeProvider> provider2) {
        return new IdExtractorFactory(extractionModule, provider2);
    }

    /**
     * Takes the IdBarcodeProvider directly and applies the same non-null check.
     */
    public static com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor proxyProvideIdExtractor(ExtractionModule instance, IdBarcodeProvider idBarcodeProvider) {
        return Preconditions.checkNotNull(instance.provideIdExtractor(idBarcodeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
