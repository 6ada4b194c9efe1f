package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import support.InstanceProvider;
import support.ProvisionFactory;

/**
 * Each get() builds a new stage with a fresh source and field finder.
 */
public final class FaceAndSignatureStageFactory implements ProvisionFactory {

    private final InstanceProvider<FaceAndSignatureStage.Source> sourceProvider;
    private final InstanceProvider<FieldFinder> fieldFinderProvider;

    @Override
    public Object get() {
        return create();
    }

    public FaceAndSignatureStageFactory(
        InstanceProvider<FaceAndSignatureStage.Source> sourceProvider,
        InstanceProvider<FieldFinder> fieldFinderProvider) {
        this.sourceProvider = sourceProvider;
        this.fieldFinderProvider = fieldFinderProvider;
    }

    /**
     * Pulls the source before the field finder.
     */
    public FaceAndSignatureStage create() {
        return new FaceAndSignatureStage(sourceProvider.get(), fieldFinderProvider.get());
    }

    /**
     * Static shortcut for the constructor. Keep the same argument order.
     */
    public static FaceAndSignatureStageFactory create(
        InstanceProvider<FaceAndSignatureStage.Source> sourceProvider,
        InstanceProvider<FieldFinder> fieldFinderProvider) {
        return new FaceAndSignatureStageFactory(sourceProvider, fieldFinderProvider);
    }
}
