/*
 * Exposes the string from BillCaptureModule.getUriRtti as a Dagger Factory; with no Provider
 * fields, the module is its only input.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCaptureModule_GetUriRttiFactory implements Factory<String> {
    private final BillCaptureModule module;

    public BillCaptureModule_GetUriRttiFactory(BillCaptureModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The URI goes through Preconditions.checkNotNull with the non-null @Provides message.
        return Preconditions.checkNotNull(module.getUriRtti(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached, so each get() on the returned factory calls getUriRtti again and rechecks
     * the result for null.
     */
    public static BillCaptureModule_GetUriRttiFactory create(BillCaptureModule module) {
        return new BillCaptureModule_GetUriRttiFactory(module);
    }

    /**
     * Proxies {@link BillCaptureModule#getUriRtti()}.
     */
    public static String proxyGetUriRtti(BillCaptureModule instance) {
        return Preconditions.checkNotNull(instance.getUriRtti(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
