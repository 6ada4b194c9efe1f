/*
 * Dagger factory that builds a new BackImageStage on each get() call, taking the extraction engine
 * and config from their providers at that moment.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.config.ExtractionConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BackImageStageFactory implements Factory {
    /**
     * Providers are kept rather than resolved values, so the factory can be built before the
     * engine or config exist.
     */
    private final Provider<ExtractionEngine> extractionProvider;
    private final Provider<ExtractionConfig> configProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public BackImageStageFactory(
          Provider<ExtractionEngine> extractionProvider,
          Provider<ExtractionConfig> configProvider) {
        this.extractionProvider = extractionProvider;
        this.configProvider = configProvider;
    }

    /**
     * No caching happens here; two calls give two stages, and they share the engine and config
     * only if the providers return the same objects.
     */
    public BackImageStage createStage() {
        return new BackImageStage(
                extractionProvider.get(),
                configProvider.get());
    }

    /**
     * Same as the constructor; neither provider is called here.
     */
    public static BackImageStageFactory create(
          Provider<ExtractionEngine> extractionProvider,
          Provider<ExtractionConfig> configProvider) {
        return new BackImageStageFactory(extractionProvider, configProvider);
    }
}
