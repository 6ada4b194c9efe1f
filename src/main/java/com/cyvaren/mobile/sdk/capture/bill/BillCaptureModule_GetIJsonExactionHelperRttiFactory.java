/*
 * Adapts BillCaptureModule.getIJsonExactionHelperRtti to Dagger's Factory interface. get() takes a
 * RttiJsonExactionHelper from the stored Provider and returns the IJsonExactionHelper the module
 * makes from it. The static proxy runs the same module call on a helper the caller supplies, with
 * no Provider involved.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiJsonExactionHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCaptureModule_GetIJsonExactionHelperRttiFactory
        implements Factory<IJsonExactionHelper> {
    /**
     * Module whose method turns the helper into the returned IJsonExactionHelper; it is held for
     * the factory's whole lifetime and called on each get().
     */
    private final BillCaptureModule module;

    private final Provider<RttiJsonExactionHelper> provider;

    public BillCaptureModule_GetIJsonExactionHelperRttiFactory(BillCaptureModule module,
            Provider<RttiJsonExactionHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public IJsonExactionHelper get() {
        // provider.get() runs on every get(), so that provider decides whether a new
        // RttiJsonExactionHelper is built each time. The result goes through Preconditions.checkNotNull with
        // the non-null @Provides message.
        return Preconditions.checkNotNull(module.getIJsonExactionHelperRtti(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the two arguments and calls nothing on them, so the module and provider are first
     * used at get().
     */
    public static BillCaptureModule_GetIJsonExactionHelperRttiFactory create(
            BillCaptureModule module, Provider<RttiJsonExactionHelper> provider) {
        return new BillCaptureModule_GetIJsonExactionHelperRttiFactory(module, provider);
    }

    /**
     * Proxies {@link BillCaptureModule#getIJsonExactionHelperRtti(RttiJsonExactionHelper)}.
     */
    public static IJsonExactionHelper proxyGetIJsonExactionHelperRtti(BillCaptureModule instance,
            RttiJsonExactionHelper helper) {
        return Preconditions.checkNotNull(instance.getIJsonExactionHelperRtti(helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
