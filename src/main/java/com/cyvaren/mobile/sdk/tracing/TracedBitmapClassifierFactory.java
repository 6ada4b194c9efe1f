/*
 * Makes a TracedBitmapClassifier around a BitmapClassifier taken from the provider, with one new
 * wrapper per create() or get() call. forModel is a static shortcut for the constructor. The
 * provider handed in decides which classifier gets wrapped.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.mobile.sdk.classification.BitmapClassifier;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedBitmapClassifierFactory implements Supplier {

    private final Provider<BitmapClassifier> classifierProvider;

    public TracedBitmapClassifierFactory(Provider<BitmapClassifier> left) {
        this.classifierProvider = left;
    }

    public TracedBitmapClassifier create() {
        return new TracedBitmapClassifier(this.classifierProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedBitmapClassifierFactory forModel(Provider<BitmapClassifier> left) {
        return new TracedBitmapClassifierFactory(left);
    }

}
