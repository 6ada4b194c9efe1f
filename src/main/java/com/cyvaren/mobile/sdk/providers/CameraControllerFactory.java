/*
 * Builds a CameraController by giving ProvidersModule.selectCameraSource both a
 * PrimaryPreviewSource and a SecondaryPreviewSource, then returning whatever it picks after a null
 * check. The instance path pulls both sources from their Providers on each call, and the static
 * overload accepts both already built.
 */
package com.cyvaren.mobile.sdk.providers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraControllerFactory implements Factory {
  private final ProvidersModule module;
  /**
   * Queried before secondProvider on every call, since Java evaluates the arguments left to right.
   */
  private final Provider<com.cyvaren.mobile.sdk._internal.impl.camera.PrimaryPreviewSource> firstProvider;
  private final Provider<com.cyvaren.mobile.sdk._internal.impl.camera.SecondaryPreviewSource> secondProvider;

  public CameraControllerFactory(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk._internal.impl.camera.PrimaryPreviewSource> firstProvider,
      Provider<com.cyvaren.mobile.sdk._internal.impl.camera.SecondaryPreviewSource> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    return provideCameraController();
  }

  public com.cyvaren.mobile.sdk._internal.camera.CameraController provideCameraController() {
    // Both sources are resolved before the module runs, so each call fetches both even when the
    // returned controller relies on only one of them. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.selectCameraSource(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraControllerFactory create(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk._internal.impl.camera.PrimaryPreviewSource> firstProvider,
      Provider<com.cyvaren.mobile.sdk._internal.impl.camera.SecondaryPreviewSource> secondProvider) {
    return new CameraControllerFactory(module, firstProvider, secondProvider);
  }

  public static com.cyvaren.mobile.sdk._internal.camera.CameraController provideCameraController(
      ProvidersModule instance, com.cyvaren.mobile.sdk._internal.impl.camera.PrimaryPreviewSource firstPreviewSource,
      com.cyvaren.mobile.sdk._internal.impl.camera.SecondaryPreviewSource secondPreviewSource) {
    return Preconditions.checkNotNull(instance.selectCameraSource(firstPreviewSource, secondPreviewSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
