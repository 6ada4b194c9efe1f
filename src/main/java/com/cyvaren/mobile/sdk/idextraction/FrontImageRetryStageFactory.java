/*
 * Dagger factory that builds a FrontImageRetryStage on each get() call. The extraction engine and
 * config are taken from their providers when the stage is created.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FrontImageRetryStageFactory implements Factory {
    /**
     * Provider handles are held, not values, so the factory can exist before the engine or config
     * are ready.
     */
    private final Provider<ExtractionEngine> extractionProvider;
    private final Provider<ExtractionConfig> configProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public FrontImageRetryStageFactory(
          Provider<ExtractionEngine> extractionProvider,
          Provider<ExtractionConfig> configProvider) {
        this.extractionProvider = extractionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each call queries both providers again; stages share an engine or config only if the
     * providers hand back the same objects.
     */
    public FrontImageRetryStage createStage() {
        return new FrontImageRetryStage(
                extractionProvider.get(),
                configProvider.get());
    }

    /**
     * Same as the constructor; the providers are stored and not called here.
     */
    public static FrontImageRetryStageFactory create(
          Provider<ExtractionEngine> extractionProvider,
          Provider<ExtractionConfig> configProvider) {
        return new FrontImageRetryStageFactory(extractionProvider, configProvider);
    }
}
