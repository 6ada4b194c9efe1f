/*
 * Lets a Dagger component obtain LookAndFeelParameters through
 * BillCaptureModule.getLookAndFeelParameters. get() takes a LookAndFeelParameters from the
 * Provider and returns whatever the module gives back for it. Input and output share one type, so
 * the module method sits between the provider's value and the consumer.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCaptureModule_GetLookAndFeelParametersFactory
        implements Factory<LookAndFeelParameters> {
    private final BillCaptureModule module;

    private final Provider<LookAndFeelParameters> provider;

    public BillCaptureModule_GetLookAndFeelParametersFactory(BillCaptureModule module,
            Provider<LookAndFeelParameters> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public LookAndFeelParameters get() {
        // provider is read on every call, so the value this class returns depends on that
        // provider. The result goes through Preconditions.checkNotNull with the non-null @Provides message.
        return Preconditions.checkNotNull(module.getLookAndFeelParameters(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; nothing is checked here, so a null module or provider surfaces
     * later as a NullPointerException inside get().
     */
    public static BillCaptureModule_GetLookAndFeelParametersFactory create(BillCaptureModule module,
            Provider<LookAndFeelParameters> provider) {
        return new BillCaptureModule_GetLookAndFeelParametersFactory(module, provider);
    }

    /**
     * Proxies {@link BillCaptureModule#getLookAndFeelParameters(LookAndFeelParameters)}.
     */
    public static LookAndFeelParameters proxyGetLookAndFeelParameters(BillCaptureModule instance,
            LookAndFeelParameters lookAndFeelParameters) {
        // Takes no Provider, so a caller that already holds the value skips the provider lookup
        // but still gets the null check on the result.
        return Preconditions.checkNotNull(instance.getLookAndFeelParameters(lookAndFeelParameters),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
