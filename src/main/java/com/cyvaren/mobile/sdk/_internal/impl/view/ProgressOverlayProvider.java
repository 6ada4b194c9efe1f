/*
 * Creates a new, initially hidden ProgressOverlay from the current Context on each get or
 * createProgressOverlay call, and create just wraps the Context provider.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProgressOverlayProvider
  implements Factory
{
  private final Provider<Context> contextProvider;

  public ProgressOverlayProvider(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  public static ProgressOverlayProvider create(Provider<Context> contextProvider)
  {
    return new ProgressOverlayProvider(contextProvider);
  }

  public ProgressOverlay createProgressOverlay()
  {
    return new ProgressOverlay(this.contextProvider.get());
  }

  @Override
  public Object get()
  {
    // Because Factory is used raw, get returns Object, and createProgressOverlay gives the typed
    // result.
    return createProgressOverlay();
  }
}
