/*
 * Supplies an AnalysisPair to Dagger by pulling a TracedImageAnalyzer and an AnalysisConfig from
 * their providers and passing both to ExtractionModule.provideAnalysisPair. The instance path
 * (get, then provideAnalysisPair) fetches fresh inputs on every call and keeps no result. The
 * static proxy instead takes inputs the caller already holds. Both paths reject a null module
 * result through Dagger's Preconditions.checkNotNull.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.config.AnalysisConfig;
import com.cyvaren.mobile.sdk.model.AnalysisPair;
import com.cyvaren.mobile.sdk.tracing.TracedImageAnalyzer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisPairFactory implements Factory {
    /**
     * Module whose provideAnalysisPair does the building; this class only gathers its arguments
     * and checks the result.
     */
    private final ExtractionModule module;
    private final Provider<TracedImageAnalyzer> firstProvider;
    private final Provider<AnalysisConfig> secondProvider;

    public AnalysisPairFactory(ExtractionModule extractionModule, Provider<TracedImageAnalyzer> firstProvider, Provider<AnalysisConfig> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideAnalysisPair();
    }

    public AnalysisPair provideAnalysisPair() {
        // Java evaluates arguments left to right, so on each call the analyzer provider is asked
        // before the config provider.
        return Preconditions.checkNotNull(module.provideAnalysisPair(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnalysisPairFactory create(ExtractionModule extractionModule, Provider<TracedImageAnalyzer> firstProvider, Provider<AnalysisConfig> secondProvider) {
        return new AnalysisPairFactory(extractionModule, firstProvider, secondProvider);
    }

    public static AnalysisPair proxyProvideAnalysisPair(ExtractionModule instance, TracedImageAnalyzer tracedImageAnalyzer, AnalysisConfig analysisConfig) {
        return Preconditions.checkNotNull(instance.provideAnalysisPair(tracedImageAnalyzer, analysisConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
