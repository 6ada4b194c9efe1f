/*
 * Bridges BillCaptureModule.getIParameters to Dagger's Factory, exposing a BillParameters obtained
 * from a Provider as an IParameters. get() fetches the BillParameters and passes it to the module;
 * proxyGetIParameters does the same for a value the caller passes in.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk.capture.parameter.IParameters;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCaptureModule_GetIParametersFactory implements Factory<IParameters> {
    private final BillCaptureModule module;

    private final Provider<BillParameters> provider;

    public BillCaptureModule_GetIParametersFactory(BillCaptureModule module,
            Provider<BillParameters> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public IParameters get() {
        // provider is read on every call, so this class never caches the BillParameters. The
        // result goes through Preconditions.checkNotNull with the non-null @Provides message.
        return Preconditions.checkNotNull(module.getIParameters(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BillCaptureModule_GetIParametersFactory create(BillCaptureModule module,
            Provider<BillParameters> provider) {
        return new BillCaptureModule_GetIParametersFactory(module, provider);
    }

    /**
     * Proxies {@link BillCaptureModule#getIParameters(BillParameters)}.
     */
    public static IParameters proxyGetIParameters(BillCaptureModule instance,
            BillParameters paramenters) {
        // Checks the module's return value, not the argument: a null paramenters reaches the
        // module unchanged, and NullPointerException with this message follows only if the module
        // returns null.
        return Preconditions.checkNotNull(instance.getIParameters(paramenters),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
