/*
 * Dagger Factory without dependencies, shared as one static instance, whose get() builds a new
 * MessageRotationHelper each time, so cached orientation state is never shared between callers.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import dagger.internal.Factory;

public final class MessageRotationHelperFactory implements Factory {
    private static final MessageRotationHelperFactory INSTANCE = new MessageRotationHelperFactory();

    @Override
    public Object get() {
        return createHelper();
    }

    public static MessageRotationHelperFactory getInstance() {
        return INSTANCE;
    }

    public MessageRotationHelper createHelper() {
        return new MessageRotationHelper();
    }
}
