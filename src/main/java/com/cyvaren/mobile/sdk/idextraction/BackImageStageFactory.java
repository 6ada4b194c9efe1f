package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Creates a new BackImageStage per get call. The engine and config are fetched from their
 * providers each time, not held here.
 */
public final class BackImageStageFactory implements Factory {
    private final DeviceHardwareModel<ExtractionEngine> extractionProvider;
    private final DeviceHardwareModel<ExtractionConfig> configProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public BackImageStageFactory(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        this.extractionProvider = extractionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Arguments follow the stage constructor: engine first, then config.
     */
    public BackImageStage createStage() {
        return new BackImageStage(
                extractionProvider.get(),
                configProvider.get());
    }

    public static BackImageStageFactory create(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        return new BackImageStageFactory(extractionProvider, configProvider);
    }
}
