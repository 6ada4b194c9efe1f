/*
 * Dagger factory that builds a new BackImageNotifier on each get() call. One shared, stateless
 * factory instance is returned by getInstance().
 */
package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


public final class BackImageNotifierFactory implements Factory {
    private static final BackImageNotifierFactory INSTANCE = new BackImageNotifierFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public BackImageNotifier createInstance() {
        return new BackImageNotifier();
    }

    public static BackImageNotifierFactory getInstance() {
        return INSTANCE;
    }
}
