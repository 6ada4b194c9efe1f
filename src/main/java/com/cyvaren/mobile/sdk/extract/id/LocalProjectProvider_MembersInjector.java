package com.cyvaren.mobile.sdk.extract.id;

import com.cyvaren.mobile.sdk.extract.id.bundle.IBundleCacheProvider;

import support.DependencyInjector;
import support.DependencyProvider;

/**
 * Sets the cacheProvider field on an instance that already exists.
 */
public final class LocalProjectProvider_MembersInjector implements DependencyInjector<LocalProjectProvider> {
    private final DependencyProvider<IBundleCacheProvider> cacheProviderProvider;

    public LocalProjectProvider_MembersInjector(DependencyProvider<IBundleCacheProvider> cacheProviderProvider) {
        this.cacheProviderProvider = cacheProviderProvider;
    }

    public static DependencyInjector<LocalProjectProvider> create(DependencyProvider<IBundleCacheProvider> cacheProviderProvider) {
        return new LocalProjectProvider_MembersInjector(cacheProviderProvider);
    }

    /**
     * Takes a fresh value from the provider on each call. A second call replaces the field.
     */
    public void injectMembers(LocalProjectProvider localProjectProvider) {
        inject_cacheProvider(localProjectProvider, this.cacheProviderProvider.get());
    }

    /**
     * Static so the factory can reuse it. It writes the field directly, so the field must not be
     * private.
     */
    public static void inject_cacheProvider(LocalProjectProvider localProjectProvider, IBundleCacheProvider cacheProvider) {
        localProjectProvider.cacheProvider = cacheProvider;
    }
}
