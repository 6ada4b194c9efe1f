package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Each get call creates a new IdFieldStage around whatever the provider returns for that call.
 */
public final class IdStageFactory implements Factory {
    private final DeviceHardwareModel<FieldFinder> stageProvider;

    @Override
    public Object get() {
        return createStage();
    }

    public IdStageFactory(
          DeviceHardwareModel<FieldFinder> stageProvider) {
        this.stageProvider = stageProvider;
    }

    public IdFieldStage createStage() {
        return new IdFieldStage(
                stageProvider.get());
    }

    public static IdStageFactory create(
          DeviceHardwareModel<FieldFinder> stageProvider) {
        return new IdStageFactory(stageProvider);
    }
}
