/*
 * Supplies an ExtractionScorer by fetching a FieldMatchScorer from its provider and passing it to
 * ExtractionModule.provideExtractionScorer. get() forwards to provideExtractionScorer, and create
 * wraps the constructor. The static proxy lets a caller pass a FieldMatchScorer directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtractionScorerFactory implements Factory {
    private final ExtractionModule module;
    /**
     * FieldMatchScorer comes from this same package, since nothing imports it; it is asked for on
     * each get(), not at construction.
     */
    private final Provider<FieldMatchScorer> provider;

    public ExtractionScorerFactory(ExtractionModule extractionModule, Provider<FieldMatchScorer> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideExtractionScorer();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionScorer provideExtractionScorer() {
        // The fixed message travels with the module result into Preconditions.checkNotNull on both paths.
        return Preconditions.checkNotNull(module.provideExtractionScorer(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExtractionScorerFactory create(ExtractionModule extractionModule, Provider<FieldMatchScorer> provider2) {
        return new ExtractionScorerFactory(extractionModule, provider2);
    }

    /**
     * Makes the same module call as the instance path, minus the provider lookup.
     */
    public static com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionScorer proxyProvideExtractionScorer(ExtractionModule instance, FieldMatchScorer fieldMatchScorer) {
        return Preconditions.checkNotNull(instance.provideExtractionScorer(fieldMatchScorer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
