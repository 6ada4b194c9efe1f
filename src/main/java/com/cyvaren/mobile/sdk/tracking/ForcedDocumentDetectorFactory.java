/*
 * Supplies a DocumentDetector by resolving a BasicDocumentTracker and passing it to
 * TrackerModule.provideDocumentDetector, which returns that tracker unchanged. The instance path
 * and the static path both throw a NullPointerException if the module returns null.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.DocumentDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForcedDocumentDetectorFactory implements Factory {
    private final TrackerModule module;
    private final Provider<BasicDocumentTracker> forcedTrackerProvider;

    public ForcedDocumentDetectorFactory(TrackerModule module,
                                         Provider<BasicDocumentTracker> forcedTrackerProvider) {
        this.module = module;
        this.forcedTrackerProvider = forcedTrackerProvider;
    }

    @Override
    public Object get() {
        return createForcedDocumentDetector();
    }

    public DocumentDetector createForcedDocumentDetector() {
        // The provider is read once per call, so the detector is whatever BasicDocumentTracker the
        // provider hands out at that moment.
        return Preconditions.checkNotNull(module.provideDocumentDetector(
                forcedTrackerProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ForcedDocumentDetectorFactory create(TrackerModule module,
                                                       Provider<BasicDocumentTracker> forcedTrackerProvider) {
        return new ForcedDocumentDetectorFactory(module, forcedTrackerProvider);
    }

    /**
     * Static counterpart that calls the same module method as createForcedDocumentDetector, with
     * the same null check.
     */
    public static DocumentDetector provideForcedDocumentDetector(TrackerModule instance,
                                                                            BasicDocumentTracker tracker) {
        return Preconditions.checkNotNull(instance.provideDocumentDetector(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
