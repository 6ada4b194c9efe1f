/*
 * Supplies a FrameSourceConfig by fetching a UsRegionValidator from its provider and passing it to
 * ExtractionModule.provideConfigurationStep. Dagger calls get(), which forwards to
 * provideConfigurationStep. The static create builds an instance, and the static proxy runs the
 * same module call on a validator the caller already has.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idextraction.UsRegionValidator;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationStepFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Asked once per get() call and never in the constructor, so building the factory does not
     * build a validator.
     */
    private final Provider<UsRegionValidator> provider;

    public ConfigurationStepFactory(ExtractionModule extractionModule, Provider<UsRegionValidator> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideConfigurationStep();
    }

    public com.cyvaren.mobile.sdk.frame.source.FrameSourceConfig provideConfigurationStep() {
        // The result goes through Preconditions.checkNotNull with a fixed message. That call, not this
        // class, settles what a null result leads to.
        return Preconditions.checkNotNull(module.provideConfigurationStep(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConfigurationStepFactory create(ExtractionModule extractionModule, Provider<UsRegionValidator> provider2) {
        return new ConfigurationStepFactory(extractionModule, provider2);
    }

    /**
     * Applies the same non-null check as the instance path, but the validator comes from the
     * caller, so no provider is consulted.
     */
    public static com.cyvaren.mobile.sdk.frame.source.FrameSourceConfig proxyProvideConfigurationStep(ExtractionModule instance, UsRegionValidator usRegionValidator) {
        return Preconditions.checkNotNull(instance.provideConfigurationStep(usRegionValidator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
