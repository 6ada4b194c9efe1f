/*
 * Supplies a ModelRegistry by fetching a ModelRegistryConfig from its provider and passing it to
 * ExtractionModule.provideModelRegistry. The factory holds only the module and the provider, and
 * each get() calls the module again.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.config.ModelRegistryConfig;
import com.cyvaren.mobile.sdk.model.ModelRegistry;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelRegistryFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<ModelRegistryConfig> provider;

    public ModelRegistryFactory(ExtractionModule extractionModule, Provider<ModelRegistryConfig> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideModelRegistry();
    }

    public ModelRegistry provideModelRegistry() {
        // The config is fetched at call time rather than stored, and the module result must be
        // non-null or Preconditions.checkNotNull fails.
        return Preconditions.checkNotNull(module.provideModelRegistry(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModelRegistryFactory create(ExtractionModule extractionModule, Provider<ModelRegistryConfig> provider2) {
        return new ModelRegistryFactory(extractionModule, provider2);
    }

    /**
     * For a caller that already has a ModelRegistryConfig; the provider is skipped.
     */
    public static ModelRegistry proxyProvideModelRegistry(ExtractionModule instance, ModelRegistryConfig modelRegistryConfig) {
        return Preconditions.checkNotNull(instance.provideModelRegistry(modelRegistryConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
