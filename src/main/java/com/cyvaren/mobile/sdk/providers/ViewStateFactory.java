/*
 * Provides a ViewState built by ProvidersModule.provideViewState from a FrameHidingHandler. The
 * handler is taken from its Provider on every call to provideViewState or get(), and the static
 * overload accepts a handler directly. Both paths throw NullPointerException if the module returns
 * null.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.FrameHidingHandler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStateFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<FrameHidingHandler> provider;

  public ViewStateFactory(ProvidersModule module, Provider<FrameHidingHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideViewState();
  }

  /**
   * Callers of get() receive this ViewState as an Object and must cast it.
   */
  public com.cyvaren.mobile.sdk._internal.view.ViewState provideViewState() {
    return Preconditions.checkNotNull(module.provideViewState(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewStateFactory create(ProvidersModule module,
      Provider<FrameHidingHandler> provider) {
    return new ViewStateFactory(module, provider);
  }

  public static com.cyvaren.mobile.sdk._internal.view.ViewState provideViewState(ProvidersModule instance,
      FrameHidingHandler frameHidingHandler) {
    return Preconditions.checkNotNull(instance.provideViewState(frameHidingHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
