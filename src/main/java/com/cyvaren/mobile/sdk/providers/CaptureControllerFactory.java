/*
 * Supplies a CaptureController by taking a CaptureRequester from its provider and returning it
 * through ProvidersModule.toCaptureController. That method hands back the requester itself under
 * the controller type. Anything injected with a CaptureController therefore talks to the same
 * CaptureRequester object the provider supplied.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.capture.CaptureController;
import com.cyvaren.mobile.sdk.capturing.CaptureRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureControllerFactory implements Factory<CaptureController> {
    private final ProvidersModule module;
    private final javax.inject.Provider<CaptureRequester> model;

    @Override
    public CaptureController get() {
        return provideCaptureController();
    }

    public CaptureControllerFactory(ProvidersModule module, javax.inject.Provider<CaptureRequester> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * The requester is fetched anew on every get, so whether callers share one controller depends
     * on that provider's scope.
     */
    public CaptureController provideCaptureController() {
        return Preconditions.checkNotNull(module.toCaptureController(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CaptureControllerFactory create(ProvidersModule module, javax.inject.Provider<CaptureRequester> model) {
        return new CaptureControllerFactory(module, model);
    }

    public static CaptureController provideCaptureController(ProvidersModule instance, CaptureRequester captureRequester) {
        return Preconditions.checkNotNull(instance.toCaptureController(captureRequester), "Cannot return null from a non-@Nullable @Provides method");
    }
}
