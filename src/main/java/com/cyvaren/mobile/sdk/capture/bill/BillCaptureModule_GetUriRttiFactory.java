package com.cyvaren.mobile.sdk.capture.bill;

import o.setDefaultImageResId;
import o.setUserData;

/**
 * Has no provider. The RTTI URI comes from the module alone, and every get() asks getUriRtti()
 * again.
 */
public final class BillCaptureModule_GetUriRttiFactory implements setDefaultImageResId<String> {
    private final BillCaptureModule module;

    public BillCaptureModule_GetUriRttiFactory(BillCaptureModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The URI goes through setUserData.Data with the non-null @Provides message.
        return setUserData.Data(module.getUriRtti(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BillCaptureModule_GetUriRttiFactory create(BillCaptureModule module) {
        return new BillCaptureModule_GetUriRttiFactory(module);
    }

    /**
     * Proxies {@link BillCaptureModule#getUriRtti()}.
     */
    public static String proxyGetUriRtti(BillCaptureModule instance) {
        return setUserData.Data(instance.getUriRtti(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
