/*
 * A Dagger factory shared through one static instance; each get returns a new UuidGenerator, which
 * holds no state.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import dagger.internal.Factory;

public final class UuidGeneratorProvider implements Factory {

    private static final UuidGeneratorProvider INSTANCE = new UuidGeneratorProvider();

    @Override
    public Object get() {
        return createGenerator();
    }

    public UuidGenerator createGenerator() {
        return new UuidGenerator();
    }

    public static UuidGeneratorProvider getInstance() {
        return INSTANCE;
    }
}
