/*
 * Supplies a CameraDevice by passing a FocusConfig from its provider to CameraModule.createCamera.
 * Unlike the other factories here, this one depends on CameraModule rather than ProvidersModule.
 * As in the others, a null result throws NullPointerException with the fixed message.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.CameraDevice;
import com.cyvaren.mobile.sdk._internal.impl.camera.focus.FocusConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraFactory implements Factory<CameraDevice> {
    private final CameraModule module;
    private final javax.inject.Provider<FocusConfig> model;

    @Override
    public CameraDevice get() {
        return provideCamera();
    }

    public CameraFactory(CameraModule module, javax.inject.Provider<FocusConfig> model) {
        this.module = module;
        this.model = model;
    }

    public CameraDevice provideCamera() {
        return Preconditions.checkNotNull(module.createCamera(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CameraFactory create(CameraModule module, javax.inject.Provider<FocusConfig> model) {
        return new CameraFactory(module, model);
    }

    /**
     * Lets a caller that already holds a FocusConfig create the device without going through a
     * provider.
     */
    public static CameraDevice provideCamera(CameraModule instance, FocusConfig focusConfig) {
        return Preconditions.checkNotNull(instance.createCamera(focusConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
