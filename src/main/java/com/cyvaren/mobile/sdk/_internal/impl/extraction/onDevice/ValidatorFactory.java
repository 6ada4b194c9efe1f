/*
 * Creates a Validator by passing a RegionIdRecognizer from its provider to
 * ExtractionModule.provideValidator. get() resolves the recognizer on each call and delegates to
 * the static provideValidator, which throws rather than return null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idextraction.RegionIdRecognizer;
import com.cyvaren.mobile.sdk.validation.base.Validator;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ValidatorFactory implements Factory<Validator> {

    private final ExtractionModule MultiView;

    /**
     * Supplies the RegionIdRecognizer handed to provideValidator; queried once per get() call.
     */
    private final Provider<RegionIdRecognizer> provideLoggerProvider;

    public ValidatorFactory(ExtractionModule multiView, Provider<RegionIdRecognizer> provideLoggerProvider) {
        MultiView = multiView;
        this.provideLoggerProvider = provideLoggerProvider;
    }


    @Override
    public Validator get() {
        return provideValidator(MultiView, provideLoggerProvider.get());
    }

    public static ValidatorFactory create(ExtractionModule multiView,
            Provider<RegionIdRecognizer> provideLoggerProvider) {
        return new ValidatorFactory(multiView, provideLoggerProvider);
    }

    public static Validator provideValidator(ExtractionModule multiView,
            RegionIdRecognizer provideLogger) {
        // checkNotNull passes a non-null Validator through and otherwise throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(multiView.provideValidator(provideLogger),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
