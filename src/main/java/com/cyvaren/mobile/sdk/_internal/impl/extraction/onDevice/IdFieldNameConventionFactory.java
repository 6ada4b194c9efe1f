/*
 * Supplies an IIdFieldNameConvention by giving a FieldNameSource from its provider to
 * ExtractionModule.provideFieldNameConvention. get() resolves the source on each call and
 * delegates to the static provideFieldNameConvention, which turns a null result into an exception.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.IIdFieldNameConvention;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IdFieldNameConventionFactory implements Factory<IIdFieldNameConvention> {

    private final ExtractionModule MultiView;

    /**
     * Source of the FieldNameSource handed to the module; resolved lazily on each get() rather
     * than in the constructor.
     */
    private final Provider<FieldNameSource> provideScannerConfigProvider;

    public IdFieldNameConventionFactory(ExtractionModule multiView,
            Provider<FieldNameSource> provideScannerConfigProvider) {
        MultiView = multiView;
        this.provideScannerConfigProvider = provideScannerConfigProvider;
    }


    @Override
    public IIdFieldNameConvention get() {
        return provideFieldNameConvention(MultiView, provideScannerConfigProvider.get());
    }

    public static IdFieldNameConventionFactory create(ExtractionModule multiView,
            Provider<FieldNameSource> provideScannerConfigProvider) {
        return new IdFieldNameConventionFactory(multiView, provideScannerConfigProvider);
    }

    public static IIdFieldNameConvention provideFieldNameConvention(ExtractionModule multiView,
            FieldNameSource provideScannerConfig) {
        // checkNotNull returns the convention unchanged when it is non-null and otherwise throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(multiView.provideFieldNameConvention(provideScannerConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
