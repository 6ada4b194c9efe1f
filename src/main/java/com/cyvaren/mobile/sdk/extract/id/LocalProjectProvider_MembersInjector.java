/*
 * Sets the cacheProvider field of an existing LocalProjectProvider. injectMembers takes the value
 * from the stored provider, while the static helper takes it as an argument; the factory calls the
 * static helper after construction.
 */
package com.cyvaren.mobile.sdk.extract.id;

import com.cyvaren.mobile.sdk.extract.id.bundle.IBundleCacheProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalProjectProvider_MembersInjector implements MembersInjector<LocalProjectProvider> {
    private final Provider<IBundleCacheProvider> cacheProviderProvider;

    public LocalProjectProvider_MembersInjector(Provider<IBundleCacheProvider> cacheProviderProvider) {
        this.cacheProviderProvider = cacheProviderProvider;
    }

    public static MembersInjector<LocalProjectProvider> create(Provider<IBundleCacheProvider> cacheProviderProvider) {
        return new LocalProjectProvider_MembersInjector(cacheProviderProvider);
    }

    public void injectMembers(LocalProjectProvider localProjectProvider) {
        // Pulls a value from the provider on each call and overwrites any earlier value of the
        // field.
        inject_cacheProvider(localProjectProvider, this.cacheProviderProvider.get());
    }

    /**
     * Plain field assignment with no check, so a null argument leaves cacheProvider null.
     */
    public static void inject_cacheProvider(LocalProjectProvider localProjectProvider, IBundleCacheProvider cacheProvider) {
        localProjectProvider.cacheProvider = cacheProvider;
    }
}
