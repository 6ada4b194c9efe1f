/*
 * Builds LocalProjectProvider instances in two steps: it constructs one from the Context supplied
 * by the first provider, then sets its cacheProvider field through
 * LocalProjectProvider_MembersInjector with a value from the second provider.
 */
package com.cyvaren.mobile.sdk.extract.id;

import android.content.Context;

import com.cyvaren.mobile.sdk.extract.id.bundle.IBundleCacheProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalProjectProvider_Factory implements Factory<LocalProjectProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<IBundleCacheProvider> cacheProviderProvider;

    public LocalProjectProvider_Factory(Provider<Context> contextProvider, Provider<IBundleCacheProvider> cacheProviderProvider) {
        this.contextProvider = contextProvider;
        this.cacheProviderProvider = cacheProviderProvider;
    }

    @Override
    public LocalProjectProvider get() {
        LocalProjectProvider newLocalProjectProvider = newLocalProjectProvider(this.contextProvider.get());
        // Runs only after construction, so cacheProvider is still unset while the constructor
        // runs.
        LocalProjectProvider_MembersInjector.inject_cacheProvider(newLocalProjectProvider, this.cacheProviderProvider.get());
        return newLocalProjectProvider;
    }

    public static LocalProjectProvider_Factory create(Provider<Context> contextProvider, Provider<IBundleCacheProvider> cacheProviderProvider) {
        return new LocalProjectProvider_Factory(contextProvider, cacheProviderProvider);
    }

    /**
     * Returns an object without cacheProvider set; a caller using this directly must inject that
     * field itself.
     */
    public static LocalProjectProvider newLocalProjectProvider(Context context) {
        return new LocalProjectProvider(context);
    }
}
