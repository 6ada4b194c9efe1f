/*
 * Builds IndiaAadharBackStage instances. Each get or create call asks the FieldFinder provider for
 * a value and passes it to a new stage. The static create only wraps the provider in a new
 * factory.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IndiaAadharBackStageFactory implements Factory {

    private final Provider<FieldFinder> fieldFinderProvider;

    @Override
    public Object get() {
        return create();
    }

    public IndiaAadharBackStageFactory(Provider<FieldFinder> fieldFinderProvider) {
        this.fieldFinderProvider = fieldFinderProvider;
    }

    public IndiaAadharBackStage create() {
        return new IndiaAadharBackStage(fieldFinderProvider.get());
    }

    public static IndiaAadharBackStageFactory create(
        Provider<FieldFinder> fieldFinderProvider) {
        return new IndiaAadharBackStageFactory(fieldFinderProvider);
    }
}
