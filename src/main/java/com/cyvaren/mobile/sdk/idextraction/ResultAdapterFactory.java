/*
 * Dagger factory that builds a PipelineResultAdapter on each get() call, resolving its front and
 * back sources from two providers at that time.
 */
package com.cyvaren.mobile.sdk.idextraction;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResultAdapterFactory implements Factory {
    /**
     * This provider supplies the PassportFallbackHandler used as the front source, while
     * imageProvider supplies the UsRegionResultStage used as the back source.
     */
    private final Provider<PassportFallbackHandler> pipelineProvider;
    private final Provider<UsRegionResultStage> imageProvider;

    @Override
    public Object get() {
        return createAdapter();
    }

    public ResultAdapterFactory(
          Provider<PassportFallbackHandler> pipelineProvider,
          Provider<UsRegionResultStage> imageProvider) {
        this.pipelineProvider = pipelineProvider;
        this.imageProvider = imageProvider;
    }

    /**
     * The adapter reads state from these objects, so its results depend on whether the providers
     * return the instances the pipeline ran.
     */
    public PipelineResultAdapter createAdapter() {
        return new PipelineResultAdapter(
                pipelineProvider.get(),
                imageProvider.get());
    }

    public static ResultAdapterFactory create(
          Provider<PassportFallbackHandler> pipelineProvider,
          Provider<UsRegionResultStage> imageProvider) {
        return new ResultAdapterFactory(pipelineProvider, imageProvider);
    }
}
