/*
 * Supplies ProcessingParameters to a Dagger component by routing a value from the stored Provider
 * through BillCaptureModule.getProcessingParameters. The module sits between the provider's value
 * and the consumer, and its result, not the provider's, is what get() and the static proxy return.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCaptureModule_GetProcessingParametersFactory
        implements Factory<ProcessingParameters> {
    private final BillCaptureModule module;

    private final Provider<ProcessingParameters> provider;

    public BillCaptureModule_GetProcessingParametersFactory(BillCaptureModule module,
            Provider<ProcessingParameters> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ProcessingParameters get() {
        // provider is read on every call, so the value this class returns depends on that
        // provider. The result goes through Preconditions.checkNotNull with the non-null @Provides message.
        return Preconditions.checkNotNull(module.getProcessingParameters(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory on each call; unlike the two deserializer factories in this package
     * there is no shared instance, since each factory carries its own module and provider.
     */
    public static BillCaptureModule_GetProcessingParametersFactory create(BillCaptureModule module,
            Provider<ProcessingParameters> provider) {
        return new BillCaptureModule_GetProcessingParametersFactory(module, provider);
    }

    /**
     * Proxies {@link BillCaptureModule#getProcessingParameters(ProcessingParameters)}.
     */
    public static ProcessingParameters proxyGetProcessingParameters(BillCaptureModule instance,
            ProcessingParameters processingParameters) {
        // A null from the module becomes a NullPointerException with this message instead of a
        // returned null.
        return Preconditions.checkNotNull(instance.getProcessingParameters(processingParameters),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
