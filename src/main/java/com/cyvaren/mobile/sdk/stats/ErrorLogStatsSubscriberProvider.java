package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Every get() builds a new subscriber that registers itself on the bus. A null bus from
 * busProvider throws IllegalArgumentException.
 */
public final class ErrorLogStatsSubscriberProvider implements Factory {
    private final DeviceHardwareModel<IBus> busProvider;

    @Override
    public Object get() {
        return create();
    }

    public ErrorLogStatsSubscriberProvider(DeviceHardwareModel<IBus> busProvider) {
        this.busProvider = busProvider;
    }

    public ErrorLogStatsSubscriber create() {
        return new ErrorLogStatsSubscriber(busProvider.get());
    }

    public static ErrorLogStatsSubscriberProvider create(DeviceHardwareModel<IBus> busProvider) {
        return new ErrorLogStatsSubscriberProvider(busProvider);
    }
}
