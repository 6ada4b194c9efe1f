/*
 * Supplies a FieldMerger by fetching a DataFieldMerger from its provider and handing it to
 * ExtractionModule.provideFieldMerger. get() forwards to provideFieldMerger, which checks that the
 * module result is non-null. create and the static proxy offer construction and direct-call paths.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldMergerFactory implements Factory {
    private final ExtractionModule module;
    /**
     * Looked up on each get() call rather than held as an instance.
     */
    private final Provider<DataFieldMerger> provider;

    public FieldMergerFactory(ExtractionModule extractionModule, Provider<DataFieldMerger> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideFieldMerger();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger provideFieldMerger() {
        return Preconditions.checkNotNull(module.provideFieldMerger(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FieldMergerFactory create(ExtractionModule extractionModule, Provider<DataFieldMerger> provider2) {
        return new FieldMergerFactory(extractionModule, provider2);
    }

    /**
     * Bypasses the provider; the caller supplies the DataFieldMerger.
     */
    public static com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger proxyProvideFieldMerger(ExtractionModule instance, DataFieldMerger dataFieldMerger) {
        return Preconditions.checkNotNull(instance.provideFieldMerger(dataFieldMerger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
