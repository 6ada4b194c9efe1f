/*
 * Sets the extractorProvider field of an existing OnDeviceIdExtractor. The value comes either from
 * the stored provider when injectMembers is called, or from the argument of the static helper that
 * the factory calls after construction.
 */
package com.cyvaren.mobile.sdk.extract.id;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractorProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnDeviceIdExtractor_MembersInjector implements MembersInjector<OnDeviceIdExtractor> {
    private final Provider<ExtractorProvider> extractorProviderProvider;

    public OnDeviceIdExtractor_MembersInjector(Provider<ExtractorProvider> extractorProviderProvider) {
        this.extractorProviderProvider = extractorProviderProvider;
    }

    public static MembersInjector<OnDeviceIdExtractor> create(Provider<ExtractorProvider> extractorProviderProvider) {
        return new OnDeviceIdExtractor_MembersInjector(extractorProviderProvider);
    }

    public void injectMembers(OnDeviceIdExtractor onDeviceIdExtractor) {
        // Each call takes a fresh value from the provider and overwrites any earlier one.
        inject_extractorProvider(onDeviceIdExtractor, this.extractorProviderProvider.get());
    }

    public static void inject_extractorProvider(OnDeviceIdExtractor onDeviceIdExtractor, ExtractorProvider extractorProvider) {
        // Plain assignment with no null check; a null argument is stored as is.
        onDeviceIdExtractor.extractorProvider = extractorProvider;
    }
}
