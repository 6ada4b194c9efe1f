/*
 * Supplies an IBundleCacheProvider by taking a BundleCacheProvider from its provider and handing
 * it to ExtractionModule.provideBundleCacheProvider. The module's result is returned under the
 * IBundleCacheProvider type after a non-null check.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.extract.id.bundle.BundleCacheProvider;
import com.cyvaren.mobile.sdk.extract.id.bundle.IBundleCacheProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleCacheFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<BundleCacheProvider> provider;

    public BundleCacheFactory(ExtractionModule extractionModule, Provider<BundleCacheProvider> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideBundleCache();
    }

    public IBundleCacheProvider provideBundleCache() {
        // No result is kept, so each call asks the provider again and calls the module again;
        // whether callers share one instance depends on how the provider and module are set up.
        return Preconditions.checkNotNull(module.provideBundleCacheProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BundleCacheFactory create(ExtractionModule extractionModule, Provider<BundleCacheProvider> provider2) {
        return new BundleCacheFactory(extractionModule, provider2);
    }

    /**
     * For callers that already hold a BundleCacheProvider; it skips the provider field but applies
     * the same non-null check.
     */
    public static IBundleCacheProvider proxyProvideBundleCache(ExtractionModule instance, BundleCacheProvider bundleCacheProvider) {
        return Preconditions.checkNotNull(instance.provideBundleCacheProvider(bundleCacheProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
