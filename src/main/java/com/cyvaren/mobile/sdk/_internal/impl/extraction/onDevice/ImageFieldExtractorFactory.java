/*
 * Supplies an ImageFieldExtractor by fetching an IdRegionExtractor from its provider and passing
 * it to ExtractionModule.provideImageFieldExtractor. ImageFieldExtractor is the type that
 * SecondaryExtractionFactory takes as its first input. get() forwards to
 * provideImageFieldExtractor, and create and the static proxy give construction and direct-call
 * paths.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageFieldExtractorFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Asked on each get() call, never at construction.
     */
    private final Provider<IdRegionExtractor> provider;

    public ImageFieldExtractorFactory(ExtractionModule extractionModule, Provider<IdRegionExtractor> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideImageFieldExtractor();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor provideImageFieldExtractor() {
        // A null module result is rejected by Preconditions.checkNotNull with a fixed message.
        return Preconditions.checkNotNull(module.provideImageFieldExtractor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageFieldExtractorFactory create(ExtractionModule extractionModule, Provider<IdRegionExtractor> provider2) {
        return new ImageFieldExtractorFactory(extractionModule, provider2);
    }

    public static com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor proxyProvideImageFieldExtractor(ExtractionModule instance, IdRegionExtractor idRegionExtractor) {
        return Preconditions.checkNotNull(instance.provideImageFieldExtractor(idRegionExtractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
