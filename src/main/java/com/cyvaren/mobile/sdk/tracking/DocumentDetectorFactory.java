/*
 * Supplies a DocumentDetector by resolving a DocumentTracker from its provider and passing it to
 * TrackerModule.provideForcedDocumentDetector, which returns that tracker unchanged. The instance
 * path and the static path both reject a null result through Preconditions.checkNotNull.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.DocumentDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentDetectorFactory implements Factory {
    private final TrackerModule module;
    private final Provider<DocumentTracker> documentTrackerProvider;

    public DocumentDetectorFactory(TrackerModule module,
                                   Provider<DocumentTracker> documentTrackerProvider) {
        this.module = module;
        this.documentTrackerProvider = documentTrackerProvider;
    }

    @Override
    public Object get() {
        return createDocumentDetector();
    }

    public DocumentDetector createDocumentDetector() {
        // The module method returns its argument, so the detector handed out is the
        // DocumentTracker itself; checkNotNull throws a NullPointerException with the given
        // message if null comes back.
        return Preconditions.checkNotNull(module.provideForcedDocumentDetector(
                documentTrackerProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DocumentDetectorFactory create(TrackerModule module,
                                                 Provider<DocumentTracker> documentTrackerProvider) {
        return new DocumentDetectorFactory(module, documentTrackerProvider);
    }

    /**
     * Static variant for callers that already hold the module and tracker, with the same null
     * check.
     */
    public static DocumentDetector provideDocumentDetector(TrackerModule instance,
                                                                      DocumentTracker tracker) {
        return Preconditions.checkNotNull(instance.provideForcedDocumentDetector(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
