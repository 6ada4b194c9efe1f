/*
 * Makes a new TracedSession from an AppConfig fetched from the provider at each create() or get()
 * call. forModel is a static shortcut for the constructor.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.mobile.sdk.config.AppConfig;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedSessionFactory implements Supplier {

    private final Provider<AppConfig> configProvider;

    public TracedSessionFactory(Provider<AppConfig> left) {
        this.configProvider = left;
    }

    public TracedSession create() {
        return new TracedSession(this.configProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedSessionFactory forModel(Provider<AppConfig> left) {
        return new TracedSessionFactory(left);
    }

}
