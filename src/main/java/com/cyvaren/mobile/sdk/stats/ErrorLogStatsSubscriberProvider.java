/*
 * Dagger factory for ErrorLogStatsSubscriber. The bus Provider is read on each create, so a null
 * bus from it surfaces as the subscriber constructor's IllegalArgumentException.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ErrorLogStatsSubscriberProvider implements Factory {
    private final Provider<IBus> busProvider;

    @Override
    public Object get() {
        // The raw-typed get from Factory delegates to create, building a new subscriber on each
        // call.
        return create();
    }

    public ErrorLogStatsSubscriberProvider(Provider<IBus> busProvider) {
        this.busProvider = busProvider;
    }

    public ErrorLogStatsSubscriber create() {
        return new ErrorLogStatsSubscriber(busProvider.get());
    }

    public static ErrorLogStatsSubscriberProvider create(Provider<IBus> busProvider) {
        return new ErrorLogStatsSubscriberProvider(busProvider);
    }
}
