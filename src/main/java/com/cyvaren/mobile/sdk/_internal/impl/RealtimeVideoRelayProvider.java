/*
 * A Dagger factory that builds a new RealtimeVideoRelay on each get, using the bus from the
 * provider it was created with.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.IBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealtimeVideoRelayProvider implements Factory {
    private final Provider<IBus> busProvider;

    public RealtimeVideoRelayProvider(Provider<IBus> busProvider) {

        this.busProvider = busProvider;
    }


    @Override
    public Object get() {
        return createRelay();
    }

    public RealtimeVideoRelay createRelay() {
        // Each relay registers itself on the bus, so every get call adds another subscriber.
        return new RealtimeVideoRelay(busProvider.get());
    }

    public static RealtimeVideoRelayProvider create(Provider<IBus> busProvider) {
        return new RealtimeVideoRelayProvider(busProvider);
    }
}
