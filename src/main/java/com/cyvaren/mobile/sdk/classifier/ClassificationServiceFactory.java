/*
 * Dagger factory that builds a ClassificationService from a ClassifierSource provider, reading the
 * provider once per build.
 */
package com.cyvaren.mobile.sdk.classifier;

import com.cyvaren.mobile.sdk.classification.ClassifierSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassificationServiceFactory implements Factory {
    private final Provider<ClassifierSource> serviceProvider;

    public ClassificationServiceFactory(Provider<ClassifierSource> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        // get returns Object because the raw Factory type is implemented, and it delegates to
        // createService, so each call builds a new service.
        return createService();
    }

    public ClassificationService createService() {
        return new ClassificationService(
                serviceProvider.get()
        );
    }

    public static ClassificationServiceFactory create(Provider<ClassifierSource> serviceProvider) {
        return new ClassificationServiceFactory(serviceProvider);
    }

    /**
     * Builds directly from a source the caller already holds, without any provider.
     */
    public static ClassificationService newService(ClassifierSource serviceProvider) {
        return new ClassificationService(serviceProvider);
    }
}
