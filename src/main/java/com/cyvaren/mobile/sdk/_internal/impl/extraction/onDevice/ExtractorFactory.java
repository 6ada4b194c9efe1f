/*
 * Supplies the Extractor binding: an ExtractorSource from its provider goes into
 * ExtractionModule.provideExtractor, and the result is returned only if it is non-null. get()
 * resolves the provider on each call and delegates to the static provideExtractor.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.Extractor;
import com.cyvaren.mobile.sdk._internal.impl.extraction.ExtractorSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExtractorFactory implements Factory<Extractor> {

    private final ExtractionModule MultiView;

    private final Provider<ExtractorSource> modelProvider;

    public ExtractorFactory(ExtractionModule multiView,
            Provider<ExtractorSource> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public Extractor get() {
        // Each call asks modelProvider for an ExtractorSource afresh before delegating.
        return provideExtractor(MultiView, modelProvider.get());
    }

    public static ExtractorFactory create(ExtractionModule multiView, Provider<ExtractorSource> modelProvider) {
        return new ExtractorFactory(multiView, modelProvider);
    }

    public static Extractor provideExtractor(ExtractionModule multiView,
            ExtractorSource model) {
        // A null from provideExtractor is turned into a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(multiView.provideExtractor(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
