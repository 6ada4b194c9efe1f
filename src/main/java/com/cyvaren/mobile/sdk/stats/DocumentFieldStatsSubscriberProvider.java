package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Every get() builds a new subscriber whose constructor registers it on the bus, so repeated calls
 * add more registered subscribers.
 */
public final class DocumentFieldStatsSubscriberProvider implements Factory {
    private final DeviceHardwareModel<IBus> busProvider;

    @Override
    public Object get() {
        return create();
    }

    public DocumentFieldStatsSubscriberProvider(DeviceHardwareModel<IBus> busProvider) {
        this.busProvider = busProvider;
    }

    public DocumentFieldStatsSubscriber create() {
        return new DocumentFieldStatsSubscriber(busProvider.get());
    }

    public static DocumentFieldStatsSubscriberProvider create(DeviceHardwareModel<IBus> busProvider) {
        return new DocumentFieldStatsSubscriberProvider(busProvider);
    }
}
