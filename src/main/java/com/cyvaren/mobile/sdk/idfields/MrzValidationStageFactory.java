/*
 * Builds MrzValidationStage instances. Each get or create call asks the Checks provider for a
 * value and passes it to a new stage. The static create only wraps the provider.
 */
package com.cyvaren.mobile.sdk.idfields;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MrzValidationStageFactory implements Factory {

    private final Provider<MrzValidationStage.Checks> checksProvider;

    @Override
    public Object get() {
        return create();
    }

    public MrzValidationStageFactory(Provider<MrzValidationStage.Checks> checksProvider) {
        this.checksProvider = checksProvider;
    }

    public MrzValidationStage create() {
        return new MrzValidationStage(checksProvider.get());
    }

    public static MrzValidationStageFactory create(
        Provider<MrzValidationStage.Checks> checksProvider) {
        return new MrzValidationStageFactory(checksProvider);
    }
}
