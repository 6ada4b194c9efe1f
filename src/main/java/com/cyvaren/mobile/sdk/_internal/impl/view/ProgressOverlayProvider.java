package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressOverlay with the context supplied at that moment.
 */
public final class ProgressOverlayProvider
  implements Factory
{
  private final DeviceHardwareModel<Context> contextProvider;

  public ProgressOverlayProvider(DeviceHardwareModel<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  public static ProgressOverlayProvider create(DeviceHardwareModel<Context> contextProvider)
  {
    return new ProgressOverlayProvider(contextProvider);
  }

  public ProgressOverlay createProgressOverlay()
  {
    // The context is fetched on every call, not held from construction.
    return new ProgressOverlay(this.contextProvider.get());
  }

  @Override
  public Object get()
  {
    return createProgressOverlay();
  }
}
