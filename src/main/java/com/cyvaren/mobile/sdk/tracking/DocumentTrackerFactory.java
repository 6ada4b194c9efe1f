/*
 * Builds BasicDocumentTracker instances around a ProvidedModel taken from the provider on each
 * build.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentTrackerFactory implements Factory {
    private final Provider<ProvidedModel> trackerProvider;

    public DocumentTrackerFactory(Provider<ProvidedModel> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Each get builds a new BasicDocumentTracker.
        return createTracker();
    }

    public BasicDocumentTracker createTracker() {
        return new BasicDocumentTracker(
                trackerProvider.get()
        );
    }

    public static DocumentTrackerFactory create(Provider<ProvidedModel> trackerProvider) {
        return new DocumentTrackerFactory(trackerProvider);
    }

    /**
     * Wraps a model the caller already holds, without using a provider.
     */
    public static BasicDocumentTracker wrap(ProvidedModel tracker) {
        return new BasicDocumentTracker(tracker);
    }
}
