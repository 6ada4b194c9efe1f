package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.config.AnalysisConfig;
import com.cyvaren.mobile.sdk.model.AnalysisPair;
import com.cyvaren.mobile.sdk.tracing.TracedImageAnalyzer;

import o.DeviceHardwareModel;
import o.setDefaultImageResId;
import o.setUserData;

/**
 * Combines a TracedImageAnalyzer with an AnalysisConfig into the AnalysisPair from
 * ExtractionModule.provideAnalysisPair.
 */
public final class AnalysisPairFactory implements setDefaultImageResId {
    private final ExtractionModule module;
    private final DeviceHardwareModel<TracedImageAnalyzer> firstProvider;
    private final DeviceHardwareModel<AnalysisConfig> secondProvider;

    public AnalysisPairFactory(ExtractionModule extractionModule, DeviceHardwareModel<TracedImageAnalyzer> firstProvider, DeviceHardwareModel<AnalysisConfig> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideAnalysisPair();
    }

    public AnalysisPair provideAnalysisPair() {
        // Each call asks both providers again, analyzer first and then config, and keeps nothing.
        return setUserData.Data(module.provideAnalysisPair(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnalysisPairFactory create(ExtractionModule extractionModule, DeviceHardwareModel<TracedImageAnalyzer> firstProvider, DeviceHardwareModel<AnalysisConfig> secondProvider) {
        return new AnalysisPairFactory(extractionModule, firstProvider, secondProvider);
    }

    /**
     * Takes both inputs ready-made. Its module call and message must match provideAnalysisPair.
     */
    public static AnalysisPair proxyProvideAnalysisPair(ExtractionModule instance, TracedImageAnalyzer tracedImageAnalyzer, AnalysisConfig analysisConfig) {
        return setUserData.Data(instance.provideAnalysisPair(tracedImageAnalyzer, analysisConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
