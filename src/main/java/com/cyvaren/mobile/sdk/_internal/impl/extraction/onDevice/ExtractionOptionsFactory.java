/*
 * Builds ExtractionOptions on demand from an ExtractionOptionsSource, which
 * ExtractionModule.provideExtractionOptions turns into the result. get() pulls the source from its
 * provider on each call and passes it, with the stored module, to the static
 * provideExtractionOptions, which rejects a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionOptions;
import com.cyvaren.mobile.sdk._internal.impl.extraction.ExtractionOptionsSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExtractionOptionsFactory implements Factory<ExtractionOptions> {

    private final ExtractionModule MultiView;

    /**
     * Queried once per get() call, so any sharing of the source object depends on how this
     * provider is scoped.
     */
    private final Provider<ExtractionOptionsSource> modelProvider;

    public ExtractionOptionsFactory(ExtractionModule multiView,
            Provider<ExtractionOptionsSource> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public ExtractionOptions get() {
        return provideExtractionOptions(MultiView, modelProvider.get());
    }

    public static ExtractionOptionsFactory create(ExtractionModule multiView,
            Provider<ExtractionOptionsSource> modelProvider) {
        return new ExtractionOptionsFactory(multiView, modelProvider);
    }

    public static ExtractionOptions provideExtractionOptions(ExtractionModule multiView,
            ExtractionOptionsSource model) {
        // The module's result is returned unchanged unless it is null, in which case checkNotNull
        // throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(multiView.provideExtractionOptions(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
