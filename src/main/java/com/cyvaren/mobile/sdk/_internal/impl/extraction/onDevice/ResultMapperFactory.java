/*
 * Supplies a ResultMapper by handing a ClassifierLoader from its provider to
 * ExtractionModule.provideClassifierAdapter. get() resolves the loader on each call and delegates
 * to the static provideResultMapper, which turns a null result into an exception.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.capture.ResultMapper;
import com.cyvaren.mobile.sdk.classifier.ClassifierLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResultMapperFactory implements Factory<ResultMapper> {

    private final ExtractionModule MultiView;

    private final Provider<ClassifierLoader> classifierLoaderProvider;

    public ResultMapperFactory(ExtractionModule multiView, Provider<ClassifierLoader> classifierLoaderProvider) {
        MultiView = multiView;
        this.classifierLoaderProvider = classifierLoaderProvider;
    }


    @Override
    public ResultMapper get() {
        // classifierLoaderProvider is queried afresh on every call before delegating.
        return provideResultMapper(MultiView, classifierLoaderProvider.get());
    }

    public static ResultMapperFactory create(ExtractionModule multiView,
            Provider<ClassifierLoader> classifierLoaderProvider) {
        return new ResultMapperFactory(multiView, classifierLoaderProvider);
    }

    public static ResultMapper provideResultMapper(ExtractionModule multiView, ClassifierLoader classifierLoader) {
        // The ResultMapper comes from provideClassifierAdapter; a null from it raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(multiView.provideClassifierAdapter(classifierLoader),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
