/*
 * Builds PreviewRequestState objects from a settings provider and an ExtractionMetrics provider.
 * Each get or create call asks both providers for a value, settings first, and passes them to a
 * new PreviewRequestState. The static create only wraps the providers in a new factory.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionMetrics;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreviewRequestStateFactory implements Factory {

    private final Provider<PreviewRequestState.Settings> settingsProvider;
    private final Provider<ExtractionMetrics> metricProvider;

    @Override
    public Object get() {
        return create();
    }

    public PreviewRequestStateFactory(Provider<PreviewRequestState.Settings> settingsProvider,
        Provider<ExtractionMetrics> metricProvider) {
        this.settingsProvider = settingsProvider;
        this.metricProvider = metricProvider;
    }

    public PreviewRequestState create() {
        return new PreviewRequestState(settingsProvider.get(), metricProvider.get());
    }

    public static PreviewRequestStateFactory create(Provider<PreviewRequestState.Settings> settingsProvider,
        Provider<ExtractionMetrics> metricProvider) {
        return new PreviewRequestStateFactory(settingsProvider, metricProvider);
    }
}
