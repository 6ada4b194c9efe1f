/*
 * Builds NativeTracker instances, taking one ProvidedModel from the provider per build.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeTrackerFactory implements Factory {
    private final Provider<ProvidedModel> trackerProvider;

    public NativeTrackerFactory(Provider<ProvidedModel> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Each get creates a new NativeTracker.
        return createTracker();
    }

    public NativeTracker createTracker() {
        return new NativeTracker(
                trackerProvider.get()
        );
    }

    public static NativeTrackerFactory create(Provider<ProvidedModel> trackerProvider) {
        return new NativeTrackerFactory(trackerProvider);
    }

    /**
     * Wraps a model the caller already holds, without using a provider.
     */
    public static NativeTracker wrap(ProvidedModel tracker) {
        return new NativeTracker(tracker);
    }
}
