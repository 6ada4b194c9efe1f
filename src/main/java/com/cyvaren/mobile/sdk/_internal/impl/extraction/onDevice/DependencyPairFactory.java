/*
 * Supplies a DependencyPair by passing a TracedBitmapClassifier and a DependencyPair, each fetched
 * from its own provider, to ExtractionModule.provideDependencyPair. The result has the same type
 * as the second input, and the module call decides what is returned. get() forwards to
 * provideDependencyPair, while create and the static proxy give construction and direct-call entry
 * points with the same non-null check.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.dependency.DependencyPair;
import com.cyvaren.mobile.sdk.tracing.TracedBitmapClassifier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependencyPairFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<TracedBitmapClassifier> firstProvider;
    /**
     * Gives the DependencyPair that is handed to the module as input; the pair this factory
     * returns comes from the module call, not straight from this provider.
     */
    private final Provider<DependencyPair> secondProvider;

    public DependencyPairFactory(ExtractionModule extractionModule, Provider<TracedBitmapClassifier> firstProvider, Provider<DependencyPair> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideDependencyPair();
    }

    public DependencyPair provideDependencyPair() {
        // Inputs are fetched in argument order, classifier first, and anew on each call, since
        // nothing is cached here.
        return Preconditions.checkNotNull(module.provideDependencyPair(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DependencyPairFactory create(ExtractionModule extractionModule, Provider<TracedBitmapClassifier> firstProvider, Provider<DependencyPair> secondProvider) {
        return new DependencyPairFactory(extractionModule, firstProvider, secondProvider);
    }

    public static DependencyPair proxyProvideDependencyPair(ExtractionModule instance, TracedBitmapClassifier tracedBitmapClassifier, DependencyPair dependencyPair) {
        return Preconditions.checkNotNull(instance.provideDependencyPair(tracedBitmapClassifier, dependencyPair), "Cannot return null from a non-@Nullable @Provides method");
    }
}
