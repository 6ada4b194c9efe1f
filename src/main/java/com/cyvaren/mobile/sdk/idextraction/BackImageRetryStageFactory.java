package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Creates a new BackImageRetryStage per get call. The engine and config are fetched from their
 * providers each time, not held here.
 */
public final class BackImageRetryStageFactory implements Factory {
    private final DeviceHardwareModel<ExtractionEngine> extractionProvider;
    private final DeviceHardwareModel<ExtractionConfig> configProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public BackImageRetryStageFactory(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        this.extractionProvider = extractionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Arguments follow the stage constructor: engine first, then config.
     */
    public BackImageRetryStage createStage() {
        return new BackImageRetryStage(
                extractionProvider.get(),
                configProvider.get());
    }

    public static BackImageRetryStageFactory create(
          DeviceHardwareModel<ExtractionEngine> extractionProvider,
          DeviceHardwareModel<ExtractionConfig> configProvider) {
        return new BackImageRetryStageFactory(extractionProvider, configProvider);
    }
}
