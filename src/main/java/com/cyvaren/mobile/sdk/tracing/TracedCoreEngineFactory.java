/*
 * Makes a new TracedCoreEngine around a CoreEngine fetched from the provider on each create()
 * call. get() returns the same as create() but untyped, and forModel wraps the constructor.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.mobile.sdk.core.CoreEngine;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedCoreEngineFactory implements Supplier {

    private final Provider<CoreEngine> coreEngineProvider;

    public TracedCoreEngineFactory(Provider<CoreEngine> left) {
        this.coreEngineProvider = left;
    }

    public TracedCoreEngine create() {
        return new TracedCoreEngine(this.coreEngineProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedCoreEngineFactory forModel(Provider<CoreEngine> left) {
        return new TracedCoreEngineFactory(left);
    }

}
