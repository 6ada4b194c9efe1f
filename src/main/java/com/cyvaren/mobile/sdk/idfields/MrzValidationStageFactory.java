package com.cyvaren.mobile.sdk.idfields;

import support.InstanceProvider;
import support.ProvisionFactory;

/**
 * Each get() builds a new stage from a fresh Checks instance.
 */
public final class MrzValidationStageFactory implements ProvisionFactory {

    private final InstanceProvider<MrzValidationStage.Checks> checksProvider;

    @Override
    public Object get() {
        return create();
    }

    public MrzValidationStageFactory(InstanceProvider<MrzValidationStage.Checks> checksProvider) {
        this.checksProvider = checksProvider;
    }

    /**
     * Pulls a new Checks from the provider on every call.
     */
    public MrzValidationStage create() {
        return new MrzValidationStage(checksProvider.get());
    }

    public static MrzValidationStageFactory create(
        InstanceProvider<MrzValidationStage.Checks> checksProvider) {
        return new MrzValidationStageFactory(checksProvider);
    }
}
