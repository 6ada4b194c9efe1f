/*
 * Produces an IdStrategy by giving a TraceLevel and an IdStrategy, both from providers, to
 * ExtractionModule.provideIdStrategy. The input IdStrategy has the same type as the result, and
 * get() delegates to the static provideIdStrategy, which throws rather than return null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.IdStrategy;
import com.cyvaren.mobile.sdk.trace.TraceLevel;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IdStrategyFactory implements Factory<IdStrategy> {

    private final ExtractionModule MultiView;

    /**
     * Supplies the TraceLevel passed first to provideIdStrategy; resolved on each get() call.
     */
    private final Provider<TraceLevel> aidlProvider;

    private final Provider<IdStrategy> mappedRegionsManagerProvider;

    public IdStrategyFactory(ExtractionModule multiView, Provider<TraceLevel> aidlProvider,
            Provider<IdStrategy> mappedRegionsManagerProvider) {
        MultiView = multiView;
        this.aidlProvider = aidlProvider;
        this.mappedRegionsManagerProvider = mappedRegionsManagerProvider;
    }


    @Override
    public IdStrategy get() {
        // aidlProvider runs before mappedRegionsManagerProvider because arguments are evaluated
        // left to right.
        return provideIdStrategy(MultiView, aidlProvider.get(), mappedRegionsManagerProvider.get());
    }

    public static IdStrategyFactory create(ExtractionModule multiView,
            Provider<TraceLevel> aidlProvider, Provider<IdStrategy> mappedRegionsManagerProvider) {
        return new IdStrategyFactory(multiView, aidlProvider, mappedRegionsManagerProvider);
    }

    public static IdStrategy provideIdStrategy(ExtractionModule multiView,
            TraceLevel aidl,
            IdStrategy mappedRegionsManager) {
        // A null from the module is turned into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                multiView.provideIdStrategy(aidl, mappedRegionsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
