/*
 * A Dagger factory that builds a new Overlay on every get. It pulls a Context, a WindowManager and
 * an IBus from their providers at that moment. The static create passes its providers straight to
 * the constructor in that same order.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import android.content.Context;
import android.view.WindowManager;

import com.cyvaren.mobile.sdk._internal.IBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverlayProvider implements Factory {

    private final Provider<IBus> busProvider;
    private final Provider<Context> contextProvider;
    private final Provider<WindowManager> windowManagerProvider;

    /**
     * The bus provider comes last in the parameters even though its field is declared first.
     */
    public OverlayProvider(Provider<Context> contextProvider, Provider<WindowManager> windowManagerProvider, Provider<IBus> busProvider) {

        this.contextProvider = contextProvider;
        this.windowManagerProvider = windowManagerProvider;
        this.busProvider = busProvider;
    }


    @Override
    public Object get() {
        return createOverlay();
    }

    /**
     * Arguments are fetched in constructor order, context, window manager, then bus, and all three
     * providers are asked again on each call.
     */
    public Overlay createOverlay() {
        return new Overlay(contextProvider.get(),
                windowManagerProvider.get(),
                busProvider.get());
    }

    public static OverlayProvider create(Provider<Context> contextProvider,
                                         Provider<WindowManager> windowManagerProvider,
                                         Provider<IBus> busProvider) {
        return new OverlayProvider(contextProvider,
                windowManagerProvider,
                busProvider);
    }
}
