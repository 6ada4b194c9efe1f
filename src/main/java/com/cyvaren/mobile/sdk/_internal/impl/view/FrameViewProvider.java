/*
 * Creates a new CaptureFrameView from the current Context each time get or createFrameView is
 * called, and create only wraps the Context provider.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FrameViewProvider
  implements Factory
{
  private final Provider<Context> contextProvider;

  public FrameViewProvider(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  public static FrameViewProvider create(Provider<Context> contextProvider)
  {
    return new FrameViewProvider(contextProvider);
  }

  public CaptureFrameView createFrameView()
  {
    // The Context is fetched per call, so each view gets what the provider returns at that time.
    return new CaptureFrameView(this.contextProvider.get());
  }

  @Override
  public Object get()
  {
    return createFrameView();
  }
}
