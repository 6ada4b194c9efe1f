/*
 * Produces an IIdExtractor by combining a TraceSink and an IIdExtractor, both resolved from
 * providers, through ExtractionModule.bindIdExtractor. The input IIdExtractor has the same type as
 * the output, and get() delegates to the static provideIdExtractor, which throws when the module
 * returns null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;
import com.cyvaren.mobile.sdk.trace.TraceSink;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IdExtractorFactory2 implements Factory<IIdExtractor> {

    private final ExtractionModule MultiView;

    private final Provider<TraceSink> provideRadListenerProvider;

    /**
     * Provides an IIdExtractor, the same type this factory yields, which bindIdExtractor receives
     * as its second argument.
     */
    private final Provider<IIdExtractor> modelProvider;

    public IdExtractorFactory2(ExtractionModule multiView, Provider<TraceSink> provideRadListenerProvider,
            Provider<IIdExtractor> modelProvider) {
        MultiView = multiView;
        this.provideRadListenerProvider = provideRadListenerProvider;
        this.modelProvider = modelProvider;
    }


    @Override
    public IIdExtractor get() {
        // The TraceSink provider runs before the IIdExtractor provider because Java evaluates
        // arguments left to right.
        return provideIdExtractor(MultiView, provideRadListenerProvider.get(),
            modelProvider.get());
    }

    public static IdExtractorFactory2 create(ExtractionModule multiView, Provider<TraceSink> provideRadListenerProvider,
            Provider<IIdExtractor> modelProvider) {
        return new IdExtractorFactory2(multiView, provideRadListenerProvider, modelProvider);
    }

    public static IIdExtractor provideIdExtractor(ExtractionModule multiView,
            TraceSink provideRadListener,
            IIdExtractor model) {
        // The value bindIdExtractor returns is passed through when non-null; a null result raises
        // a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                multiView.bindIdExtractor(provideRadListener, model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
