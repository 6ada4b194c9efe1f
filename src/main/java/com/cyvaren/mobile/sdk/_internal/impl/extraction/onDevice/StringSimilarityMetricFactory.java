/*
 * Supplies a StringSimilarityMetric by giving an IdExtractionConfig from its provider to
 * ExtractionModule.provideStringSimilarityMetric. get() resolves the config on each call and
 * delegates to the static provideStringSimilarityMetric, which rejects a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.StringSimilarityMetric;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StringSimilarityMetricFactory implements Factory<StringSimilarityMetric> {

    private final ExtractionModule MultiView;

    private final Provider<IdExtractionConfig> modelProvider;

    public StringSimilarityMetricFactory(ExtractionModule multiView, Provider<IdExtractionConfig> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public StringSimilarityMetric get() {
        // modelProvider is resolved at call time, so every get() sees the config the provider
        // currently returns.
        return provideStringSimilarityMetric(MultiView, modelProvider.get());
    }

    public static StringSimilarityMetricFactory create(ExtractionModule multiView,
            Provider<IdExtractionConfig> modelProvider) {
        return new StringSimilarityMetricFactory(multiView, modelProvider);
    }

    public static StringSimilarityMetric provideStringSimilarityMetric(ExtractionModule multiView,
            IdExtractionConfig model) {
        // A null metric from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(multiView.provideStringSimilarityMetric(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
