/*
 * Exposes a PreviewSurfaceView as a plain Android SurfaceView through
 * ProvidersModule.toSurfaceView, so dependents can ask for the platform type. The view is taken
 * from the provider on each call to the instance method, and the static overload converts a view
 * supplied directly. A null from the module throws NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import android.view.SurfaceView;

import com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSurfaceView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewSurfaceFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<PreviewSurfaceView> provider;

  public PreviewSurfaceFactory(ProvidersModule module,
      Provider<PreviewSurfaceView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return providePreviewSurface();
  }

  /**
   * Typed as SurfaceView rather than PreviewSurfaceView, so callers work only with the platform
   * type.
   */
  public SurfaceView providePreviewSurface() {
    return Preconditions.checkNotNull(module.toSurfaceView(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreviewSurfaceFactory create(ProvidersModule module,
      Provider<PreviewSurfaceView> provider) {
    return new PreviewSurfaceFactory(module, provider);
  }

  public static SurfaceView providePreviewSurface(ProvidersModule instance,
      PreviewSurfaceView previewSurface) {
    return Preconditions.checkNotNull(instance.toSurfaceView(previewSurface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
