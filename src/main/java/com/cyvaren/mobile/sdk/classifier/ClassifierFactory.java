/*
 * Builds ClassifierLoader instances for injection: the file store is read from its provider at
 * build time, while the ImageClassifier provider is passed on unread.
 */
package com.cyvaren.mobile.sdk.classifier;

import com.cyvaren.android.abc.image_classification.ImageClassifier;
import com.cyvaren.mobile.sdk.storage.ClassifierFileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifierFactory implements Factory {
    private final Provider<ClassifierFileStore> configProvider;

    private final Provider<ImageClassifier> classifierProvider;

    public ClassifierFactory(Provider<ClassifierFileStore> configProvider,

    Provider<ImageClassifier> classifierProvider) {
        this.configProvider = configProvider;
        this.classifierProvider = classifierProvider;
    }

    @Override
    public Object get() {
        // Each get call builds a new loader.
        return createClassifier();
    }

    public ClassifierLoader createClassifier() {
        // Passing the classifier provider itself, not one instance, lets the loader draw a
        // classifier on every getClassifier call instead of holding one fixed object.
        return new ClassifierLoader(
        configProvider.get(),
        classifierProvider
        );
    }

    public static ClassifierFactory create(Provider<ClassifierFileStore> configProvider,

    Provider<ImageClassifier> classifierProvider) {
        return new ClassifierFactory(configProvider, classifierProvider);
    }
}
