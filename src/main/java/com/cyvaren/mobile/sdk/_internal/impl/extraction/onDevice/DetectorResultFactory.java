/*
 * Supplies a ValueFormatter by fetching a HeightFormatter from its provider and passing it to
 * ExtractionModule.provideDetectorResult. A null result is then rejected through
 * Preconditions.checkNotNull. Dagger reaches it through get(), and create and the static proxy
 * cover construction and direct calls.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetectorResultFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Consulted once per get() call, never at construction.
     */
    private final Provider<HeightFormatter> provider;

    public DetectorResultFactory(ExtractionModule extractionModule, Provider<HeightFormatter> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideDetectorResult();
    }

    public com.cyvaren.mobile.sdk.format.ValueFormatter provideDetectorResult() {
        return Preconditions.checkNotNull(module.provideDetectorResult(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DetectorResultFactory create(ExtractionModule extractionModule, Provider<HeightFormatter> provider2) {
        return new DetectorResultFactory(extractionModule, provider2);
    }

    public static com.cyvaren.mobile.sdk.format.ValueFormatter proxyProvideDetectorResult(ExtractionModule instance, HeightFormatter heightFormatter) {
        // Takes a HeightFormatter the caller already has, so the provider is skipped while the
        // null check stays the same.
        return Preconditions.checkNotNull(instance.provideDetectorResult(heightFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
