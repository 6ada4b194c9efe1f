/*
 * Supplies a FieldGroupExtractor by fetching a FieldGroupSource from its provider and handing it
 * to ExtractionModule.provideFieldGroupExtractor. The constructor only stores the module and the
 * provider, so nothing is built until get() runs. Each get() builds again, since the result is not
 * cached.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldGroupExtractorFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Resolved in this package, as nothing imports FieldGroupSource; it is looked up per call.
     */
    private final Provider<FieldGroupSource> provider;

    public FieldGroupExtractorFactory(ExtractionModule extractionModule, Provider<FieldGroupSource> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideFieldGroupExtractor();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.FieldGroupExtractor provideFieldGroupExtractor() {
        return Preconditions.checkNotNull(module.provideFieldGroupExtractor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FieldGroupExtractorFactory create(ExtractionModule extractionModule, Provider<FieldGroupSource> provider2) {
        return new FieldGroupExtractorFactory(extractionModule, provider2);
    }

    /**
     * Makes the same module call and null check as provideFieldGroupExtractor, for a source the
     * caller already holds.
     */
    public static com.cyvaren.mobile.sdk._internal.extraction.id.FieldGroupExtractor proxyProvideFieldGroupExtractor(ExtractionModule instance, FieldGroupSource fieldGroupSource) {
        return Preconditions.checkNotNull(instance.provideFieldGroupExtractor(fieldGroupSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
