/*
 * Builds TracedOcrEngine instances from three providers and calls each provider on every create()
 * or get() call. forParams is a static shortcut for the constructor. newEngine builds an engine
 * straight from ready values with no provider involved. The factory sits in the engine's package,
 * which lets it call the engine's package-private constructor.
 */
package com.cyvaren.mobile.sdk.tracing;

import android.content.Context;

import com.cyvaren.mobile.sdk.config.AppConfig;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedOcrEngineFactory implements Supplier {

    private final Provider<Context> contextProvider;

    private final Provider<AppConfig> configProvider;

    private final Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig> engineProvider;

    public TracedOcrEngineFactory(
            Provider<Context> contextProvider,
            Provider<AppConfig> configProvider, Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig> engineProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.engineProvider = engineProvider;
    }

    public TracedOcrEngine create() {
        return new TracedOcrEngine(contextProvider.get(), configProvider.get(), engineProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedOcrEngineFactory forParams(
            Provider<Context> contextProvider,
            Provider<AppConfig> configProvider,
            Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig> engineProvider) {
        return new TracedOcrEngineFactory(contextProvider, configProvider, engineProvider);
    }

    /**
     * configProvider and engineProvider here are plain values, not Provider objects, and they go
     * to the constructor unchanged.
     */
    public static TracedOcrEngine newEngine(Context context, AppConfig configProvider,
            com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig engineProvider) {
        return new TracedOcrEngine(context, configProvider, engineProvider);
    }

}
