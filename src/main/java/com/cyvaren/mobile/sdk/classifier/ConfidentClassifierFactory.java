/*
 * Dagger factory for ConfidentClassifier: each build takes one BitmapClassifier and one
 * BitmapSource from their providers and hands them to the package-private constructor.
 */
package com.cyvaren.mobile.sdk.classifier;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk.classification.BitmapClassifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfidentClassifierFactory implements Factory {
    private final Provider<BitmapClassifier> classifierProvider;

    private final Provider<BitmapSource> converterProvider;

    public ConfidentClassifierFactory(Provider<BitmapClassifier> classifierProvider,

    Provider<BitmapSource> converterProvider) {
        this.classifierProvider = classifierProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public Object get() {
        // Delegates to createConfidentClassifier, so every get builds a new classifier with
        // dependencies requested again from the providers.
        return createConfidentClassifier();
    }

    public ConfidentClassifier createConfidentClassifier() {
        return new ConfidentClassifier(
        classifierProvider.get(),
        converterProvider.get()
        );
    }

    public static ConfidentClassifierFactory create(Provider<BitmapClassifier> classifierProvider,

    Provider<BitmapSource> converterProvider) {
        return new ConfidentClassifierFactory(classifierProvider, converterProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; no provider is read.
     */
    public static ConfidentClassifier newConfidentClassifier(BitmapClassifier classifier,
                                                             BitmapSource imageConverter) {
        return new ConfidentClassifier(classifier, imageConverter);
    }
}
