/*
 * Produces the Extraction binding by taking an ExtractionCore from its provider and handing it to
 * ExtractionModule.provideExtraction. create() and the constructor only capture the module and
 * provider, and get() routes each request through the static provideExtraction.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.Extraction;
import com.cyvaren.mobile.sdk._internal.impl.extraction.ExtractionCore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExtractionFactory implements Factory<Extraction> {

    private final ExtractionModule MultiView;

    private final Provider<ExtractionCore> modelProvider;

    public ExtractionFactory(ExtractionModule multiView, Provider<ExtractionCore> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public Extraction get() {
        return provideExtraction(MultiView, modelProvider.get());
    }

    public static ExtractionFactory create(ExtractionModule multiView, Provider<ExtractionCore> modelProvider) {
        return new ExtractionFactory(multiView, modelProvider);
    }

    public static Extraction provideExtraction(ExtractionModule multiView,
            ExtractionCore model) {
        // A null from the module becomes a NullPointerException carrying the message below, so no
        // null Extraction reaches the caller.
        return Preconditions.checkNotNull(multiView.provideExtraction(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
