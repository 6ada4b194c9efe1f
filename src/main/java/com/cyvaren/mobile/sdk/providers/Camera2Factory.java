/*
 * Supplies the Camera2 the capture code runs on by letting ProvidersModule.selectVideoCamera
 * choose between a device camera provider and a video player camera provider. It passes along an
 * IVideoResourceProvider that the video player path configures. All three dependencies come from
 * their own providers, and the module reads static settings in CameraSourceParametersHolder to
 * pick one. The static provideCamera2 runs the same selection on objects the caller already holds.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.Camera2;
import com.cyvaren.mobile.sdk._internal.camera.IVideoResourceProvider;
import com.cyvaren.mobile.sdk._internal.impl.camera.DeviceCameraProvider;
import com.cyvaren.mobile.sdk._internal.impl.camera.VideoPlayerCameraProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Camera2Factory implements Factory<Camera2> {
    private final ProvidersModule module;
    /**
     * Consulted only when no video player provider is configured, but still fetched on every call.
     */
    private final javax.inject.Provider<DeviceCameraProvider> cameraModel;
    private final javax.inject.Provider<VideoPlayerCameraProvider> cameraSourceModel;
    /**
     * Receives file name and storage type from the module before a video player camera is taken.
     */
    private final javax.inject.Provider<IVideoResourceProvider> resourceProviderModel;

    @Override
    public Camera2 get() {
        return provideCamera2();
    }

    public Camera2Factory(ProvidersModule module, javax.inject.Provider<DeviceCameraProvider> cameraModel, javax.inject.Provider<VideoPlayerCameraProvider> cameraSourceModel, javax.inject.Provider<IVideoResourceProvider> resourceProviderModel) {
        this.module = module;
        this.cameraModel = cameraModel;
        this.cameraSourceModel = cameraSourceModel;
        this.resourceProviderModel = resourceProviderModel;
    }

    public Camera2 provideCamera2() {
        // Java evaluates the arguments left to right before selectVideoCamera runs. All three
        // providers are therefore called on each get, even though only one branch uses the video
        // player and resource providers. A null camera from either branch throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.selectVideoCamera(cameraModel.get(), cameraSourceModel.get(), resourceProviderModel.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Camera2Factory create(ProvidersModule module, javax.inject.Provider<DeviceCameraProvider> cameraModel, javax.inject.Provider<VideoPlayerCameraProvider> cameraSourceModel, javax.inject.Provider<IVideoResourceProvider> resourceProviderModel) {
        return new Camera2Factory(module, cameraModel, cameraSourceModel, resourceProviderModel);
    }

    public static Camera2 provideCamera2(ProvidersModule instance, DeviceCameraProvider cameraProvider, VideoPlayerCameraProvider videoPlayerCameraProvider, IVideoResourceProvider videoResourceProvider) {
        return Preconditions.checkNotNull(instance.selectVideoCamera(cameraProvider, videoPlayerCameraProvider, videoResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
