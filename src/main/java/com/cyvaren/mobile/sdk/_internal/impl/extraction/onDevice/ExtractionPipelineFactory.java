/*
 * Dagger factory that builds a ProjectSource from a Context, an SdkConfig and an ExtractionConfig.
 * Each create call asks all three providers for a value and returns a new ProjectSource. The
 * static of method wraps given providers in a new factory, and newPipeline builds a ProjectSource
 * directly from ready values without any provider.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig;
import com.cyvaren.mobile.sdk.config.SdkConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtractionPipelineFactory implements Factory {
    private final Provider<SdkConfig> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ExtractionConfig> settingsProvider;

    /**
     * The argument order is context, config, settings, which of and newPipeline keep as well and
     * ProjectSource takes in the same order.
     */
    public ExtractionPipelineFactory(Provider<Context> contextProvider, Provider<SdkConfig> configProvider, Provider<ExtractionConfig> settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ProjectSource create() {
        Context context = this.contextProvider.get();
        SdkConfig config = this.configProvider.get();
        return new ProjectSource(context, config, this.settingsProvider.get());
    }

    public static ExtractionPipelineFactory of(Provider<Context> contextProvider, Provider<SdkConfig> configProvider, Provider<ExtractionConfig> settingsProvider) {
        return new ExtractionPipelineFactory(contextProvider, configProvider, settingsProvider);
    }

    public static ProjectSource newPipeline(Context context, SdkConfig config, ExtractionConfig settings) {
        return new ProjectSource(context, config, settings);
    }
}
