/*
 * Supplies a FieldFinder by fetching a DataFieldFinder from its provider and handing it to
 * ExtractionModule.provideFieldFinder. Each get() runs the provider and the module anew and
 * returns the checked result. No state is kept beyond the module and provider set at construction.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldFinderFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<DataFieldFinder> provider;

    public FieldFinderFactory(ExtractionModule extractionModule, Provider<DataFieldFinder> provider2) {
        this.module = extractionModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provideFieldFinder();
    }

    public com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder provideFieldFinder() {
        // A null from the module is caught here by Preconditions.checkNotNull with a fixed
        // message.
        return Preconditions.checkNotNull(module.provideFieldFinder(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FieldFinderFactory create(ExtractionModule extractionModule, Provider<DataFieldFinder> provider2) {
        return new FieldFinderFactory(extractionModule, provider2);
    }

    /**
     * Takes a DataFieldFinder directly, skipping the provider.
     */
    public static com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder proxyProvideFieldFinder(ExtractionModule instance, DataFieldFinder dataFieldFinder) {
        return Preconditions.checkNotNull(instance.provideFieldFinder(dataFieldFinder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
