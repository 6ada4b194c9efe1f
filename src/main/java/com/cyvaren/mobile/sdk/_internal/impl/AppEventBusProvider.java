/*
 * A Dagger factory shared through one static instance that builds a new AppEventBus on every get
 * call rather than caching one.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import dagger.internal.Factory;

public final class AppEventBusProvider implements Factory {

    private static final AppEventBusProvider INSTANCE = new AppEventBusProvider();

    @Override
    public Object get() {
        return createEventBus();
    }

    public AppEventBus createEventBus() {
        return new AppEventBus();
    }

    public static AppEventBusProvider getInstance() {
        return INSTANCE;
    }
}
