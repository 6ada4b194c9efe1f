/*
 * Supplies a ProvidedModel by resolving a NativeTracker and passing it through
 * TrackerModule.provideTracker, which returns it unchanged. That module method carries the
 * DOCUMENT name, the same name that DocumentTracker's constructor asks for.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeTrackerProvider implements Factory {
    private final TrackerModule module;
    private final Provider<NativeTracker> nativeTrackerProvider;

    public NativeTrackerProvider(TrackerModule module,
                                 Provider<NativeTracker> nativeTrackerProvider) {
        this.module = module;
        this.nativeTrackerProvider = nativeTrackerProvider;
    }

    @Override
    public Object get() {
        return createTracker();
    }

    public ProvidedModel createTracker() {
        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null.
        return Preconditions.checkNotNull(module.provideTracker(
                nativeTrackerProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NativeTrackerProvider create(TrackerModule module,
                                               Provider<NativeTracker> nativeTrackerProvider) {
        return new NativeTrackerProvider(module, nativeTrackerProvider);
    }

    /**
     * Static variant for callers that already hold the module and tracker, with the same null
     * check.
     */
    public static ProvidedModel provideTracker(TrackerModule instance,
                                               NativeTracker tracker) {
        return Preconditions.checkNotNull(instance.provideTracker(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
