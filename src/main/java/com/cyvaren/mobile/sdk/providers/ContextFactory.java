package com.cyvaren.mobile.sdk.providers;

import android.content.Context;

import o.setDefaultImageResId;
import o.setUserData;

/**
 * Has no provider: the Context comes straight from module.getContext() on each call.
 */
public final class ContextFactory implements setDefaultImageResId {
  private final ProvidersModule module;

  public ContextFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideContext();
  }

  public Context provideContext() {
    return setUserData.Data(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(ProvidersModule instance) {
    return new ContextFactory(instance);
  }

  /**
   * Static form that reads the Context from the given module instance.
   */
  public static Context provideContext(ProvidersModule instance) {
    return setUserData.Data(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
