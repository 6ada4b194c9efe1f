/*
 * Exposes CheckCaptureModule.getUriRtti as a Dagger Factory<String>. Each get call asks the module
 * again and passes the result through Preconditions.checkNotNull, so a null URI fails at injection
 * with a NullPointerException carrying the message shown.
 */
package com.cyvaren.mobile.sdk.capture.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckCaptureModule_GetUriRttiFactory implements Factory<String> {
    private final CheckCaptureModule module;

    public CheckCaptureModule_GetUriRttiFactory(CheckCaptureModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.getUriRtti(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CheckCaptureModule_GetUriRttiFactory create(CheckCaptureModule module) {
        return new CheckCaptureModule_GetUriRttiFactory(module);
    }

    /**
     * Gives the same null-checked value straight from a module, without building a factory first.
     */
    public static String proxyGetUriRtti(CheckCaptureModule module) {
        return Preconditions.checkNotNull(module.getUriRtti(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
