/*
 * Supplies the URI string from BillCaptureModule.getUriKta to a Dagger component, with no
 * dependency beyond the module itself; get() and proxyGetUriKta both call the module directly.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCaptureModule_GetUriKtaFactory implements Factory<String> {
    private final BillCaptureModule module;

    public BillCaptureModule_GetUriKtaFactory(BillCaptureModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The URI goes through Preconditions.checkNotNull with the non-null @Provides message.
        return Preconditions.checkNotNull(module.getUriKta(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holds no state besides the module, so the URI is read anew from the module on every get().
     */
    public static BillCaptureModule_GetUriKtaFactory create(BillCaptureModule module) {
        return new BillCaptureModule_GetUriKtaFactory(module);
    }

    /**
     * Proxies {@link BillCaptureModule#getUriKta()}.
     */
    public static String proxyGetUriKta(BillCaptureModule instance) {
        return Preconditions.checkNotNull(instance.getUriKta(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
