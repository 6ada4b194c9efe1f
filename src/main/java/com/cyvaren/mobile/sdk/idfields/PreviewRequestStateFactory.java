package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionMetrics;

import support.InstanceProvider;
import support.ProvisionFactory;

/**
 * Every get() builds a new PreviewRequestState. Settings are fetched before metrics.
 */
public final class PreviewRequestStateFactory implements ProvisionFactory {

    private final InstanceProvider<PreviewRequestState.Settings> settingsProvider;
    private final InstanceProvider<ExtractionMetrics> metricProvider;

    @Override
    public Object get() {
        return create();
    }

    public PreviewRequestStateFactory(InstanceProvider<PreviewRequestState.Settings> settingsProvider,
        InstanceProvider<ExtractionMetrics> metricProvider) {
        this.settingsProvider = settingsProvider;
        this.metricProvider = metricProvider;
    }

    /**
     * Takes fresh values from both providers on each call. It does not reuse earlier ones.
     */
    public PreviewRequestState create() {
        return new PreviewRequestState(settingsProvider.get(), metricProvider.get());
    }

    public static PreviewRequestStateFactory create(InstanceProvider<PreviewRequestState.Settings> settingsProvider,
        InstanceProvider<ExtractionMetrics> metricProvider) {
        return new PreviewRequestStateFactory(settingsProvider, metricProvider);
    }
}
