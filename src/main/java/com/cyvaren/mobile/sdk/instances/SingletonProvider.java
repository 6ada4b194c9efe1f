package com.cyvaren.mobile.sdk.instances;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
    /**
     * Built once when the class initializes, so getInstance needs no locking.
     */
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    public static SingletonProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // Callers receive Object here and must cast to use it as a ProvidedInstance.
        return createInstance();
    }

    // Each call hands out a fresh instance; only the provider itself is shared.
    public ProvidedInstance createInstance() {
        return new ProvidedInstance();
    }
}
