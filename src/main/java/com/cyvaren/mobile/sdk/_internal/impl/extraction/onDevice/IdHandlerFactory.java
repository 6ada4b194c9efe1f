/*
 * Supplies an IdHandler by passing an ExtractionModule.IdHandlerSource from its provider to
 * ExtractionModule.provideIdHandler. get() resolves the provider and delegates to the static
 * provideIdHandler, which casts its argument and rejects a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.IdHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IdHandlerFactory implements Factory<IdHandler> {

    private final ExtractionModule MultiView;

    private final Provider<ExtractionModule.IdHandlerSource> sourceProvider;

    public IdHandlerFactory(ExtractionModule multiView, Provider<ExtractionModule.IdHandlerSource> sourceProvider) {
        MultiView = multiView;
        this.sourceProvider = sourceProvider;
    }


    @Override
    public IdHandler get() {
        return provideIdHandler(MultiView, sourceProvider.get());
    }

    public static IdHandlerFactory create(ExtractionModule multiView,
            Provider<ExtractionModule.IdHandlerSource> sourceProvider) {
        return new IdHandlerFactory(multiView, sourceProvider);
    }

    /**
     * The parameter is typed Object, so a caller may pass anything; get() passes the value from
     * sourceProvider, which is typed to IdHandlerSource.
     */
    public static IdHandler provideIdHandler(ExtractionModule multiView,
            Object source) {
        // The cast throws ClassCastException for a value that is not an IdHandlerSource, while a
        // null source passes the cast unchanged.
        return Preconditions.checkNotNull(
                multiView.provideIdHandler((ExtractionModule.IdHandlerSource) source),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
