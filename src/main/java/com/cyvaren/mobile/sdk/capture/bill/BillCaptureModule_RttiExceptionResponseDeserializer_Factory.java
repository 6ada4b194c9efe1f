/*
 * Supplies BillCaptureModule.RttiExceptionResponseDeserializer objects; needing no inputs, the
 * factory is a single static instance that create() hands out.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import dagger.internal.Factory;


public final class BillCaptureModule_RttiExceptionResponseDeserializer_Factory
        implements Factory<BillCaptureModule.RttiExceptionResponseDeserializer> {
    private static final BillCaptureModule_RttiExceptionResponseDeserializer_Factory INSTANCE =
            new BillCaptureModule_RttiExceptionResponseDeserializer_Factory();

    @Override
    public BillCaptureModule.RttiExceptionResponseDeserializer get() {
        // Each get() constructs a fresh deserializer; only the factory object is reused across
        // callers.
        return new BillCaptureModule.RttiExceptionResponseDeserializer();
    }

    public static BillCaptureModule_RttiExceptionResponseDeserializer_Factory create() {
        return INSTANCE;
    }

    public static BillCaptureModule.RttiExceptionResponseDeserializer newRttiExceptionResponseDeserializer() {
        return new BillCaptureModule.RttiExceptionResponseDeserializer();
    }
}
