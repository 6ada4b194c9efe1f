/*
 * Builds a new ViewModel from the Context supplied by the injected provider, so each get call made
 * through the Factory interface returns a separate instance.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextViewProvider implements Factory {
    private final Provider<Context> contextProvider;

    public ContextViewProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public ViewModel provideViewModel() {
        // The Context is fetched when this runs, not when the factory is constructed.
        return new ViewModel(this.contextProvider.get());
    }

    public static ContextViewProvider create(Provider<Context> provider) {
        return new ContextViewProvider(provider);
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
