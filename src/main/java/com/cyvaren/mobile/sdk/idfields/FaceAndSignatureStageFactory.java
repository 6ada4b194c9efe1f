/*
 * Builds FaceAndSignatureStage instances. Each get or create call asks both stored providers for a
 * value and passes them to a new stage. The static create only wraps the two providers in a new
 * factory.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FaceAndSignatureStageFactory implements Factory {

    private final Provider<FaceAndSignatureStage.Source> sourceProvider;
    private final Provider<FieldFinder> fieldFinderProvider;

    @Override
    public Object get() {
        return create();
    }

    public FaceAndSignatureStageFactory(
        Provider<FaceAndSignatureStage.Source> sourceProvider,
        Provider<FieldFinder> fieldFinderProvider) {
        this.sourceProvider = sourceProvider;
        this.fieldFinderProvider = fieldFinderProvider;
    }

    public FaceAndSignatureStage create() {
        // Source is asked before FieldFinder, in the order of the stage constructor's arguments.
        return new FaceAndSignatureStage(sourceProvider.get(), fieldFinderProvider.get());
    }

    public static FaceAndSignatureStageFactory create(
        Provider<FaceAndSignatureStage.Source> sourceProvider,
        Provider<FieldFinder> fieldFinderProvider) {
        return new FaceAndSignatureStageFactory(sourceProvider, fieldFinderProvider);
    }
}
