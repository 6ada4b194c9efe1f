/*
 * Dagger Factory that builds a new GuidingLineView on every get(). It takes the Context from the
 * injected Provider at that moment rather than when the factory is constructed, so each view may
 * receive whatever Context the provider currently supplies.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewFactory3 implements Factory {
    private final Provider<Context> contextSupplier;

    @Override
    public Object get() {
        return createView();
    }

    public ViewFactory3(Provider<Context> supplier) {
        contextSupplier = supplier;
    }

    public GuidingLineView createView() {
        return new GuidingLineView(contextSupplier.get());
    }

    public static ViewFactory3 create(Provider<Context> supplier) {
        return new ViewFactory3(supplier);
    }
}
