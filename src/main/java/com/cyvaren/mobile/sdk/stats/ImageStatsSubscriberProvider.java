/*
 * Dagger factory that builds a new ImageStatsSubscriber, taking the bus from its Provider, on
 * every get or create call. The static create only wraps the Provider.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageStatsSubscriberProvider implements Factory {
    private final Provider<IBus> busProvider;

    @Override
    public Object get() {
        return create();
    }

    public ImageStatsSubscriberProvider(Provider<IBus> busProvider) {
        this.busProvider = busProvider;
    }

    public ImageStatsSubscriber create() {
        return new ImageStatsSubscriber(busProvider.get());
    }

    public static ImageStatsSubscriberProvider create(Provider<IBus> busProvider) {
        return new ImageStatsSubscriberProvider(busProvider);
    }
}
