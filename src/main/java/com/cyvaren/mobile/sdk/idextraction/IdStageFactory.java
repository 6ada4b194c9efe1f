/*
 * Dagger factory that builds an IdFieldStage around a FieldFinder, which it takes from its
 * provider on each get() call.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IdStageFactory implements Factory {
    private final Provider<FieldFinder> stageProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public IdStageFactory(
          Provider<FieldFinder> stageProvider) {
        this.stageProvider = stageProvider;
    }

    /**
     * Nothing is cached: every call makes a new stage and queries the provider again.
     */
    public IdFieldStage createStage() {
        return new IdFieldStage(
                stageProvider.get());
    }

    public static IdStageFactory create(
          Provider<FieldFinder> stageProvider) {
        return new IdStageFactory(stageProvider);
    }
}
