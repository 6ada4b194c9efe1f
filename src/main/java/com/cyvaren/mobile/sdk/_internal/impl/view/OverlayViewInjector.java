/*
 * Fills the IBus field of an OverlayView: injectMembers takes the current bus from its provider
 * and writes it through the static setBus, which other code may also call directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Provider;
import o.ParseError;

public final class OverlayViewInjector
  implements ParseError<OverlayView>
{
  private final Provider<IBus> busProvider;

  public OverlayViewInjector(Provider<IBus> busProvider)
  {
    this.busProvider = busProvider;
  }

  public static ParseError<OverlayView> create(Provider<IBus> busProvider)
  {
    return new OverlayViewInjector(busProvider);
  }

  public static void setBus(OverlayView overlayView, IBus bus)
  {
    overlayView._bus = bus;
  }

  /**
   * Each call re-reads the provider and overwrites any bus already set, and no subscription to the
   * bus is made here.
   */
  public void injectMembers(OverlayView overlayView)
  {
    setBus(overlayView, this.busProvider.get());
  }
}
