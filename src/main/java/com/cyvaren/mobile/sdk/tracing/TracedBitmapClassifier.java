/*
 * Wraps a bitmap classifier so each classify call runs through Tracer under a fixed label. All
 * three arguments go to the delegate unchanged, and whatever Tracer gives back is returned.
 */
package com.cyvaren.mobile.sdk.tracing;

import android.graphics.Bitmap;

import com.cyvaren.android.abc.image_classification.ResultPair;
import com.cyvaren.mobile.sdk.classification.BitmapClassifier;
import com.cyvaren.mobile.sdk.qualifier.Delegate;

import java.util.List;

import javax.inject.Inject;

public class TracedBitmapClassifier implements BitmapClassifier {

    private final BitmapClassifier delegate;

    @Inject
    public TracedBitmapClassifier(@Delegate BitmapClassifier delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<ResultPair> classify(final String s, final Bitmap bitmap, final int i) {
        // The delegate call sits inside a Tracer.Task and is not made directly here. The
        // parameters are final so the anonymous task can capture them.
        return new Tracer<List<ResultPair>>().trace("IdBitmapClassifier.classify(Bitmap, int)", new Tracer.Task<List<ResultPair>>() {
            @Override
            public List<ResultPair> run() {
                return delegate.classify(s, bitmap, i);
            }
        });
    }
}
