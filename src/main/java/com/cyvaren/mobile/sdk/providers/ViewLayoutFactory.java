/*
 * Yields a ViewLayout made by ProvidersModule.provideViewLayout from a CaptureFrameView. The
 * CaptureFrameView is drawn from its Provider each time a layout is requested, so building the
 * factory does not request the view. The static overload takes a view the caller already has.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.CaptureFrameView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewLayoutFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<CaptureFrameView> provider;

  public ViewLayoutFactory(ProvidersModule module, Provider<CaptureFrameView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideViewLayout();
  }

  /**
   * The module result passes through Preconditions.checkNotNull with a non-null message before being
   * returned.
   */
  public com.cyvaren.mobile.sdk._internal.view.ViewLayout provideViewLayout() {
    return Preconditions.checkNotNull(module.provideViewLayout(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewLayoutFactory create(ProvidersModule module,
      Provider<CaptureFrameView> provider) {
    return new ViewLayoutFactory(module, provider);
  }

  /**
   * Runs the same null check as provideViewLayout, so a null from the module throws
   * NullPointerException here as well.
   */
  public static com.cyvaren.mobile.sdk._internal.view.ViewLayout provideViewLayout(ProvidersModule instance,
      CaptureFrameView captureFrameView) {
    return Preconditions.checkNotNull(instance.provideViewLayout(captureFrameView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
