package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Inject;

/**
 * The app-level stats subscriber of StatsComponents: like the other subscribers it registers itself on the bus.
 */
public class AppStatsSubscriber {

    private final IBus bus;

    @Inject
    public AppStatsSubscriber(IBus bus) {
        this.bus = bus;
        this.bus.register(this);
    }
}
