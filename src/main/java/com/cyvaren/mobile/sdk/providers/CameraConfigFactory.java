/*
 * Yields a PreviewSizeSelector by passing a PreviewSizeController from the provider into
 * ProvidersModule.providePreviewSizeSelector. The instance path resolves the controller through
 * the Provider on every call. The static path skips the Provider and uses a controller passed in
 * directly. Either path throws NullPointerException if the module returns null.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.PreviewSizeSelector;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraConfigFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSizeController> provider;

  public CameraConfigFactory(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSizeController> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Returns Object because Factory is used raw here, so the caller receives an untyped
    // PreviewSizeSelector and must cast it.
    return provideCameraConfig();
  }

  public PreviewSizeSelector provideCameraConfig() {
    return Preconditions.checkNotNull(module.providePreviewSizeSelector(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraConfigFactory create(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSizeController> provider) {
    return new CameraConfigFactory(module, provider);
  }

  public static PreviewSizeSelector provideCameraConfig(ProvidersModule instance,
      com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSizeController controller) {
    return Preconditions.checkNotNull(instance.providePreviewSizeSelector(controller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
