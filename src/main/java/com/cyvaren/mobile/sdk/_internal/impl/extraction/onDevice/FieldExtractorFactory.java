/*
 * Supplies a FieldExtractor by fetching an IdFieldSource from its provider and passing it to
 * ExtractionModule.provideFieldExtractor. A null result is rejected by Preconditions.checkNotNull.
 * Dagger uses get(), and create and the static proxy are alternate entry points.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldExtractorFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<IdFieldSource> provider;

    public FieldExtractorFactory(ExtractionModule extractionModule, Provider<IdFieldSource> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideFieldExtractor();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.FieldExtractor provideFieldExtractor() {
        return Preconditions.checkNotNull(module.provideFieldExtractor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FieldExtractorFactory create(ExtractionModule extractionModule, Provider<IdFieldSource> provider2) {
        return new FieldExtractorFactory(extractionModule, provider2);
    }

    /**
     * The parameter is typed Object and cast to IdFieldSource, so an argument of any other type
     * throws ClassCastException before the module is called; null passes the cast and reaches the
     * module.
     */
    public static com.cyvaren.mobile.sdk._internal.extraction.id.FieldExtractor proxyProvideFieldExtractor(ExtractionModule instance, Object idFieldSource) {
        return Preconditions.checkNotNull(instance.provideFieldExtractor((IdFieldSource) idFieldSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
