/*
 * Exposes CheckCaptureModule.getUriKta as a Dagger Factory<String>. Each get call asks the module
 * again and passes the result through Preconditions.checkNotNull, so a null URI fails at injection
 * with a NullPointerException carrying the message shown.
 */
package com.cyvaren.mobile.sdk.capture.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckCaptureModule_GetUriKtaFactory implements Factory<String> {
    private final CheckCaptureModule module;

    public CheckCaptureModule_GetUriKtaFactory(CheckCaptureModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.getUriKta(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CheckCaptureModule_GetUriKtaFactory create(CheckCaptureModule module) {
        return new CheckCaptureModule_GetUriKtaFactory(module);
    }

    /**
     * Gives the same null-checked value straight from a module, without building a factory first.
     */
    public static String proxyGetUriKta(CheckCaptureModule module) {
        return Preconditions.checkNotNull(module.getUriKta(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
