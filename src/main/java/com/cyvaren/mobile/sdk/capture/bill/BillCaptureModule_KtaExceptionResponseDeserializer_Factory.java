/*
 * Builds BillCaptureModule.KtaExceptionResponseDeserializer objects for Dagger; the deserializer's
 * constructor takes no arguments, so the factory needs no providers and one shared instance serves
 * every caller.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import dagger.internal.Factory;


public final class BillCaptureModule_KtaExceptionResponseDeserializer_Factory
        implements Factory<BillCaptureModule.KtaExceptionResponseDeserializer> {
    private static final BillCaptureModule_KtaExceptionResponseDeserializer_Factory INSTANCE =
            new BillCaptureModule_KtaExceptionResponseDeserializer_Factory();

    @Override
    public BillCaptureModule.KtaExceptionResponseDeserializer get() {
        // A new deserializer on each get(); the factory itself is shared, but the objects it
        // produces are not.
        return new BillCaptureModule.KtaExceptionResponseDeserializer();
    }

    public static BillCaptureModule_KtaExceptionResponseDeserializer_Factory create() {
        return INSTANCE;
    }

    public static BillCaptureModule.KtaExceptionResponseDeserializer newKtaExceptionResponseDeserializer() {
        return new BillCaptureModule.KtaExceptionResponseDeserializer();
    }
}
