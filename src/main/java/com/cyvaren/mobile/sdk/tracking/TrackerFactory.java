/*
 * Builds DocumentTracker instances around a ProvidedModel drawn from the provider on each build.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerFactory implements Factory {
    private final Provider<ProvidedModel> trackerProvider;

    public TrackerFactory(Provider<ProvidedModel> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Each get creates a new DocumentTracker, and with it a new TrackingState.
        return createTracker();
    }

    public DocumentTracker createTracker() {
        return new DocumentTracker(
                trackerProvider.get()
        );
    }

    public static TrackerFactory create(Provider<ProvidedModel> trackerProvider) {
        return new TrackerFactory(trackerProvider);
    }

    /**
     * Wraps a model the caller already holds, without using a provider.
     */
    public static DocumentTracker wrap(ProvidedModel tracker) {
        return new DocumentTracker(tracker);
    }
}
