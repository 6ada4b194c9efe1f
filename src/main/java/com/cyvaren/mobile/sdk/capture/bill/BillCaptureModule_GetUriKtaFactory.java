package com.cyvaren.mobile.sdk.capture.bill;

import o.setDefaultImageResId;
import o.setUserData;

/**
 * Has no provider. The KTA URI comes from the module alone, and every get() asks getUriKta()
 * again.
 */
public final class BillCaptureModule_GetUriKtaFactory implements setDefaultImageResId<String> {
    private final BillCaptureModule module;

    public BillCaptureModule_GetUriKtaFactory(BillCaptureModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The URI goes through setUserData.Data with the non-null @Provides message.
        return setUserData.Data(module.getUriKta(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BillCaptureModule_GetUriKtaFactory create(BillCaptureModule module) {
        return new BillCaptureModule_GetUriKtaFactory(module);
    }

    /**
     * Proxies {@link BillCaptureModule#getUriKta()}.
     */
    public static String proxyGetUriKta(BillCaptureModule instance) {
        return setUserData.Data(instance.getUriKta(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
