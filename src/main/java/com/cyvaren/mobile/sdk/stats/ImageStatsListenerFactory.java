/*
 * Builds ImageStatsListener instances from a bus provider; each create call makes a new listener
 * that registers itself on the bus it receives, so repeated calls add further subscribers.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageStatsListenerFactory implements Factory {
  private final Provider<IBus> busProvider;

  public ImageStatsListenerFactory(Provider<IBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override public Object get() {
    return create();
  }

  public ImageStatsListener create() {
    return new ImageStatsListener(busProvider.get());
  }

  public static ImageStatsListenerFactory fromModel(Provider<IBus> busProvider) {
    return new ImageStatsListenerFactory(busProvider);
  }
}
