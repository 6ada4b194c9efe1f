package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Creates a new FrontImageRetryStage per get call. The engine and config are fetched from their
 * providers each time, not held here.
 */
public final class FrontImageRetryStageFactory implements Factory {
    private final DeviceHardwareModel<ExtractionEngine> extractionProvider;
    private final DeviceHardwareModel<ExtractionConfig> configProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public FrontImageRetryStageFactory(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        this.extractionProvider = extractionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Arguments follow the stage constructor: engine first, then config.
     */
    public FrontImageRetryStage createStage() {
        return new FrontImageRetryStage(
                extractionProvider.get(),
                configProvider.get());
    }

    public static FrontImageRetryStageFactory create(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        return new FrontImageRetryStageFactory(extractionProvider, configProvider);
    }
}
