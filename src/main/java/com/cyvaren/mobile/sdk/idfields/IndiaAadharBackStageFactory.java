package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import support.InstanceProvider;
import support.ProvisionFactory;

/**
 * Each get() builds a new stage with a fresh FieldFinder.
 */
public final class IndiaAadharBackStageFactory implements ProvisionFactory {

    private final InstanceProvider<FieldFinder> fieldFinderProvider;

    @Override
    public Object get() {
        return create();
    }

    public IndiaAadharBackStageFactory(InstanceProvider<FieldFinder> fieldFinderProvider) {
        this.fieldFinderProvider = fieldFinderProvider;
    }

    /**
     * Pulls a new FieldFinder on every call, with no reuse between stages.
     */
    public IndiaAadharBackStage create() {
        return new IndiaAadharBackStage(fieldFinderProvider.get());
    }

    public static IndiaAadharBackStageFactory create(
        InstanceProvider<FieldFinder> fieldFinderProvider) {
        return new IndiaAadharBackStageFactory(fieldFinderProvider);
    }
}
