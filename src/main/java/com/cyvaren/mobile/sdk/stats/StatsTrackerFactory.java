package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each call builds a new AppStatsSubscriber and asks busProvider for the bus again; nothing is cached.
 */
public final class StatsTrackerFactory implements Factory {
  private final Provider<IBus> busProvider;

  public StatsTrackerFactory(Provider<IBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override public Object get() {
    return create();
  }

  public AppStatsSubscriber create() {
    return new AppStatsSubscriber(busProvider.get());
  }

  public static StatsTrackerFactory fromModel(Provider<IBus> busProvider) {
    return new StatsTrackerFactory(busProvider);
  }
}
