/*
 * Creates an IdRecognizer from an IdAnalysisSource by routing it through
 * ExtractionModule.provideIdRecognizer. get() resolves the source from its provider on each call
 * and delegates to the static provideIdRecognizer, which forbids a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.IdRecognizer;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IdRecognizerFactory implements Factory<IdRecognizer> {

    private final ExtractionModule MultiView;

    private final Provider<IdAnalysisSource> modelProvider;

    public IdRecognizerFactory(ExtractionModule multiView, Provider<IdAnalysisSource> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public IdRecognizer get() {
        // modelProvider is queried on every call, so no IdAnalysisSource is held by this factory.
        return provideIdRecognizer(MultiView, modelProvider.get());
    }

    public static IdRecognizerFactory create(ExtractionModule multiView, Provider<IdAnalysisSource> modelProvider) {
        return new IdRecognizerFactory(multiView, modelProvider);
    }

    public static IdRecognizer provideIdRecognizer(ExtractionModule multiView, IdAnalysisSource model) {
        // Throws a NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(multiView.provideIdRecognizer(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
