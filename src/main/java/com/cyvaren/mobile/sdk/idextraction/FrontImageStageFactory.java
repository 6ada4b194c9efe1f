package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Creates a new FrontImageStage per get call. The engine and config are fetched from their
 * providers each time, not held here.
 */
public final class FrontImageStageFactory implements Factory {
    private final DeviceHardwareModel<ExtractionEngine> extractionProvider;
    private final DeviceHardwareModel<ExtractionConfig> configProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public FrontImageStageFactory(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        this.extractionProvider = extractionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Arguments follow the stage constructor: engine first, then config.
     */
    public FrontImageStage createStage() {
        return new FrontImageStage(
                extractionProvider.get(),
                configProvider.get());
    }

    public static FrontImageStageFactory create(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        return new FrontImageStageFactory(extractionProvider, configProvider);
    }
}
