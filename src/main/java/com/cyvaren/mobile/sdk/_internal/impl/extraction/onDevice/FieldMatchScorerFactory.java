/*
 * Dagger factory for FieldMatchScorer. Each create call takes a FieldFinder and a
 * StringSimilarityMetric from their providers and builds a new scorer through its package-private
 * constructor. The static of method wraps given providers, and newScorer builds a scorer straight
 * from ready instances.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk._internal.extraction.id.StringSimilarityMetric;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldMatchScorerFactory implements Factory {
    private final Provider<FieldFinder> fieldFinderProvider;
    private final Provider<StringSimilarityMetric> similarityMetricProvider;

    public FieldMatchScorerFactory(Provider<FieldFinder> fieldFinder, Provider<StringSimilarityMetric> similarityMetric) {
        this.fieldFinderProvider = fieldFinder;
        this.similarityMetricProvider = similarityMetric;
    }

    @Override
    public Object get() {
        return create();
    }

    public FieldMatchScorer create() {
        // The providers are queried on every call, so the scorer gets whatever instances they hand
        // out at that moment, new or shared.
        return new FieldMatchScorer(this.fieldFinderProvider.get(), this.similarityMetricProvider.get());
    }

    public static FieldMatchScorerFactory of(Provider<FieldFinder> fieldFinder, Provider<StringSimilarityMetric> similarityMetric) {
        return new FieldMatchScorerFactory(fieldFinder, similarityMetric);
    }

    public static FieldMatchScorer newScorer(FieldFinder fieldFinder, StringSimilarityMetric similarityMetric) {
        return new FieldMatchScorer(fieldFinder, similarityMetric);
    }
}
