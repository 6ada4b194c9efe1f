/*
 * Provides an IOverlayView by handing an OverlayViewImpl from the provider to
 * ProvidersModule.toOverlayView. The OverlayViewImpl is resolved through the Provider at each
 * request, so the factory asks for nothing until get() or provideOverlayView runs. The static
 * overload takes an instance the caller built.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.OverlayViewImpl;
import com.cyvaren.mobile.sdk._internal.view.IOverlayView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverlayViewFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<OverlayViewImpl> provider;

  public OverlayViewFactory(ProvidersModule module,
      Provider<OverlayViewImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideOverlayView();
  }

  /**
   * The result of toOverlayView goes through Preconditions.checkNotNull with a null-return message, and
   * whatever that returns is handed back as IOverlayView.
   */
  public IOverlayView provideOverlayView() {
    return Preconditions.checkNotNull(module.toOverlayView(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OverlayViewFactory create(ProvidersModule module,
      Provider<OverlayViewImpl> provider) {
    return new OverlayViewFactory(module, provider);
  }

  /**
   * Applies the same null check as the instance method, so a module that returns null throws
   * NullPointerException on this path too.
   */
  public static IOverlayView provideOverlayView(ProvidersModule instance,
      OverlayViewImpl viewContainer) {
    return Preconditions.checkNotNull(instance.toOverlayView(viewContainer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
