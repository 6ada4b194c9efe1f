package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

/**
 * Dagger module of the passport capture; the nested deserializers read the error answers of the
 * extraction servers.
 */
public class PassportCaptureModule {

    /** Reads the error answer of the KTA extraction server. */
    public static class KtaExceptionResponseDeserializer implements IExceptionResponseDeserializer {
    }

    /** Reads the error answer of the RTTI extraction server. */
    public static class RttiExceptionResponseDeserializer implements IExceptionResponseDeserializer {
    }
}
