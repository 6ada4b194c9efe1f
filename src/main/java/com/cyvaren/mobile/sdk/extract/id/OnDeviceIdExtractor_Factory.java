package com.cyvaren.mobile.sdk.extract.id;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractorProvider;

import support.DependencyFactory;
import support.DependencyProvider;

/**
 * Builds an OnDeviceIdExtractor. Context and project provider go through the constructor, and the
 * extractor provider is set afterwards as a field.
 */
public final class OnDeviceIdExtractor_Factory implements DependencyFactory<OnDeviceIdExtractor> {
    private final DependencyProvider<ExtractorProvider> extractorProviderProvider;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<IProjectProvider> projectProviderProvider;

    /**
     * The parameter order (context, project, extractor) differs from the field order. Callers must
     * follow the parameter order.
     */
    public OnDeviceIdExtractor_Factory(DependencyProvider<Context> contextProvider, DependencyProvider<IProjectProvider> projectProviderProvider, DependencyProvider<ExtractorProvider> extractorProviderProvider) {
        this.contextProvider = contextProvider;
        this.projectProviderProvider = projectProviderProvider;
        this.extractorProviderProvider = extractorProviderProvider;
    }

    @Override
    public OnDeviceIdExtractor get() {
        // The constructor runs before extractorProvider is set, so the constructor cannot use it.
        OnDeviceIdExtractor newOnDeviceIdExtractor = newOnDeviceIdExtractor(this.contextProvider.get(), this.projectProviderProvider.get());
        OnDeviceIdExtractor_MembersInjector.inject_extractorProvider(newOnDeviceIdExtractor, this.extractorProviderProvider.get());
        return newOnDeviceIdExtractor;
    }

    public static OnDeviceIdExtractor_Factory create(DependencyProvider<Context> contextProvider, DependencyProvider<IProjectProvider> projectProviderProvider, DependencyProvider<ExtractorProvider> extractorProviderProvider) {
        return new OnDeviceIdExtractor_Factory(contextProvider, projectProviderProvider, extractorProviderProvider);
    }

    /**
     * Static so it can build an instance without a factory.
     */
    public static OnDeviceIdExtractor newOnDeviceIdExtractor(Context context, IProjectProvider iProjectProvider) {
        return new OnDeviceIdExtractor(context, iProjectProvider);
    }
}
