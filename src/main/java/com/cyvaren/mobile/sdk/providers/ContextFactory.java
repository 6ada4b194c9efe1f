/*
 * Exposes the Context held by ProvidersModule through getContext, with no Provider dependencies.
 * Each get() asks the module again and throws NullPointerException if it returns null. The static
 * overload does the same for a module passed in.
 */
package com.cyvaren.mobile.sdk.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
  private final ProvidersModule module;

  public ContextFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(ProvidersModule instance) {
    return new ContextFactory(instance);
  }

  public static Context provideContext(ProvidersModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
