/*
 * Dagger factory that builds a BothImagesStage on each get() call, taking the front and back
 * extraction results from two providers.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.result.ExtractionResult;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BothImagesStageFactory implements Factory {
    /**
     * Both providers have the same type, so front and back are told apart only by constructor
     * argument order; swapping them compiles but swaps the sides.
     */
    private final Provider<ExtractionResult> frontImageProvider;
    private final Provider<ExtractionResult> backImageProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public BothImagesStageFactory(
          Provider<ExtractionResult> frontImageProvider,
          Provider<ExtractionResult> backImageProvider) {
        this.frontImageProvider = frontImageProvider;
        this.backImageProvider = backImageProvider;
    }

    /**
     * Each call asks both providers again, so every stage may receive fresh results, depending on
     * how the providers are scoped.
     */
    public BothImagesStage createStage() {
        return new BothImagesStage(
                frontImageProvider.get(),
                backImageProvider.get());
    }

    /**
     * Same as the constructor, with the same argument order: front first, then back.
     */
    public static BothImagesStageFactory create(
          Provider<ExtractionResult> frontImageProvider,
          Provider<ExtractionResult> backImageProvider) {
        return new BothImagesStageFactory(frontImageProvider, backImageProvider);
    }
}
