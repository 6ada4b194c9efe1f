/*
 * Creates ExtractionSettings by passing an ExtractionSettingsSource from its provider to
 * ExtractionModule.provideExtractionSettings. The static provideExtractionSettings does the work
 * and enforces a non-null result, while get() resolves the provider and create() or the
 * constructor only wire the module and provider together.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionSettings;
import com.cyvaren.mobile.sdk._internal.impl.extraction.ExtractionSettingsSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExtractionSettingsFactory implements Factory<ExtractionSettings> {

    private final ExtractionModule MultiView;

    private final Provider<ExtractionSettingsSource> modelProvider;

    public ExtractionSettingsFactory(ExtractionModule multiView,
            Provider<ExtractionSettingsSource> modelProvider) {
        MultiView = multiView;
        this.modelProvider = modelProvider;
    }


    @Override
    public ExtractionSettings get() {
        // The source is fetched from the provider at call time, not at construction, so each get()
        // sees whatever the provider currently returns.
        return provideExtractionSettings(MultiView, modelProvider.get());
    }

    public static ExtractionSettingsFactory create(ExtractionModule multiView,
            Provider<ExtractionSettingsSource> modelProvider) {
        return new ExtractionSettingsFactory(multiView, modelProvider);
    }

    public static ExtractionSettings provideExtractionSettings(ExtractionModule multiView,
            ExtractionSettingsSource model) {
        // checkNotNull passes a non-null result through and otherwise throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(multiView.provideExtractionSettings(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
