/*
 * Supplies ProcessingParameters for injection by passing a value from the given provider through
 * the module's getProcessingParameters method and rejecting a null result. Each get() call draws a
 * fresh value from the provider; the static proxy does the same work for a caller that already
 * holds the module instance and the model.
 */
package com.cyvaren.mobile.sdk.capture.creditcard;

import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreditCardCaptureModule_GetProcessingParametersFactory implements Factory<ProcessingParameters> {
    private final CreditCardCaptureModule module;
    private final Provider<ProcessingParameters> modelProvider;

    public CreditCardCaptureModule_GetProcessingParametersFactory(CreditCardCaptureModule module, Provider<ProcessingParameters> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProcessingParameters get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so consumers never receive null from this factory.
        return Preconditions.checkNotNull(this.module.getProcessingParameters(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CreditCardCaptureModule_GetProcessingParametersFactory create(CreditCardCaptureModule module, Provider<ProcessingParameters> modelProvider) {
        return new CreditCardCaptureModule_GetProcessingParametersFactory(module, modelProvider);
    }

    /**
     * Skips the provider and calls the module directly with a model the caller supplies, applying
     * the same null check as get().
     */
    public static ProcessingParameters proxyGetProcessingParameters(CreditCardCaptureModule instance, ProcessingParameters model) {
        return Preconditions.checkNotNull(instance.getProcessingParameters(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
