/*
 * Supplies a CameraAdapter by taking a Camera2 from its provider and passing it through
 * ProvidersModule.toCameraAdapter. That method returns the camera itself, since Camera2 is already
 * a CameraAdapter. No wrapper is created, and a null camera fails the null check.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.Camera2;
import com.cyvaren.mobile.sdk._internal.camera.CameraAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraAdapterFactory implements Factory<CameraAdapter> {
    private final ProvidersModule module;
    private final javax.inject.Provider<Camera2> model;

    @Override
    public CameraAdapter get() {
        return provideCameraAdapter();
    }

    public CameraAdapterFactory(ProvidersModule module, javax.inject.Provider<Camera2> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * Each call fetches the Camera2 from the provider again, so the adapter is the same object as
     * that provider's current camera.
     */
    public CameraAdapter provideCameraAdapter() {
        return Preconditions.checkNotNull(module.toCameraAdapter(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CameraAdapterFactory create(ProvidersModule module, javax.inject.Provider<Camera2> model) {
        return new CameraAdapterFactory(module, model);
    }

    public static CameraAdapter provideCameraAdapter(ProvidersModule instance, Camera2 camera2) {
        return Preconditions.checkNotNull(instance.toCameraAdapter(camera2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
