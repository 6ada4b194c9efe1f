/*
 * Supplies an ExtractionConfig by fetching a TracedExtractionEngine and an ExtractionConfig from
 * their providers and passing both to ExtractionModule.provideExtractionConfig. The returned
 * config has the same type as the second input. get(), provideExtractionConfig and the static
 * proxy all end in the same module call and the same Preconditions.checkNotNull, so a null from
 * the module is not handed on to callers.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig;
import com.cyvaren.mobile.sdk.tracing.TracedExtractionEngine;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtractionConfigFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<TracedExtractionEngine> firstProvider;
    /**
     * Supplies the ExtractionConfig given to the module as input; the factory's own result is
     * whatever the module returns.
     */
    private final Provider<ExtractionConfig> secondProvider;

    public ExtractionConfigFactory(ExtractionModule extractionModule, Provider<TracedExtractionEngine> firstProvider, Provider<ExtractionConfig> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideExtractionConfig();
    }

    public ExtractionConfig provideExtractionConfig() {
        // Both providers are consulted on each call, engine first, and nothing is stored between
        // calls.
        return Preconditions.checkNotNull(module.provideExtractionConfig(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExtractionConfigFactory create(ExtractionModule extractionModule, Provider<TracedExtractionEngine> firstProvider, Provider<ExtractionConfig> secondProvider) {
        return new ExtractionConfigFactory(extractionModule, firstProvider, secondProvider);
    }

    public static ExtractionConfig proxyProvideExtractionConfig(ExtractionModule instance, TracedExtractionEngine tracedExtractionEngine, ExtractionConfig extractionConfig) {
        return Preconditions.checkNotNull(instance.provideExtractionConfig(tracedExtractionEngine, extractionConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
