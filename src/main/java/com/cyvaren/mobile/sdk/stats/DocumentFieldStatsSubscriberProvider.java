/*
 * Dagger factory that builds a DocumentFieldStatsSubscriber from the bus Provider. Every get or
 * create call constructs, and so registers, another subscriber, while the static create only wraps
 * the Provider.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DocumentFieldStatsSubscriberProvider implements Factory {
    private final Provider<IBus> busProvider;

    @Override
    public Object get() {
        return create();
    }

    public DocumentFieldStatsSubscriberProvider(Provider<IBus> busProvider) {
        this.busProvider = busProvider;
    }

    public DocumentFieldStatsSubscriber create() {
        return new DocumentFieldStatsSubscriber(busProvider.get());
    }

    public static DocumentFieldStatsSubscriberProvider create(Provider<IBus> busProvider) {
        return new DocumentFieldStatsSubscriberProvider(busProvider);
    }
}
