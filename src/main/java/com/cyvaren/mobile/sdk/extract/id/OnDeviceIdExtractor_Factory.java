/*
 * Creates OnDeviceIdExtractor objects. get() builds one from a Context and an IProjectProvider
 * taken from two providers, then sets its extractorProvider field through
 * OnDeviceIdExtractor_MembersInjector with a value from the third provider. The static create and
 * newOnDeviceIdExtractor methods offer the same wiring to callers that hold providers or plain
 * values.
 */
package com.cyvaren.mobile.sdk.extract.id;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractorProvider;

import support.DependencyFactory;
import javax.inject.Provider;

public final class OnDeviceIdExtractor_Factory implements DependencyFactory<OnDeviceIdExtractor> {
    private final Provider<ExtractorProvider> extractorProviderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<IProjectProvider> projectProviderProvider;

    /**
     * The constructor takes its arguments in a different order from the field declarations; create
     * forwards them in the same order as this constructor.
     */
    public OnDeviceIdExtractor_Factory(Provider<Context> contextProvider, Provider<IProjectProvider> projectProviderProvider, Provider<ExtractorProvider> extractorProviderProvider) {
        this.contextProvider = contextProvider;
        this.projectProviderProvider = projectProviderProvider;
        this.extractorProviderProvider = extractorProviderProvider;
    }

    @Override
    public OnDeviceIdExtractor get() {
        OnDeviceIdExtractor newOnDeviceIdExtractor = newOnDeviceIdExtractor(this.contextProvider.get(), this.projectProviderProvider.get());
        // Runs after construction, so extractorProvider is unset inside the OnDeviceIdExtractor
        // constructor.
        OnDeviceIdExtractor_MembersInjector.inject_extractorProvider(newOnDeviceIdExtractor, this.extractorProviderProvider.get());
        return newOnDeviceIdExtractor;
    }

    public static OnDeviceIdExtractor_Factory create(Provider<Context> contextProvider, Provider<IProjectProvider> projectProviderProvider, Provider<ExtractorProvider> extractorProviderProvider) {
        return new OnDeviceIdExtractor_Factory(contextProvider, projectProviderProvider, extractorProviderProvider);
    }

    /**
     * Returns an instance without extractorProvider; callers using this directly must inject that
     * field themselves.
     */
    public static OnDeviceIdExtractor newOnDeviceIdExtractor(Context context, IProjectProvider iProjectProvider) {
        return new OnDeviceIdExtractor(context, iProjectProvider);
    }
}
