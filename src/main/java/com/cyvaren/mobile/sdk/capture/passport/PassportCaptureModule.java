package com.cyvaren.mobile.sdk.capture.passport;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceExtractionServer;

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

    /** Reads the answer of the on-device passport extraction, in the application's context. */
    public static class OnDevicePassportDeserializer implements IPassportDeserializer {

        private final Context context;

        public OnDevicePassportDeserializer(Context context) {
            this.context = context;
        }
    }

    /** The on-device extraction server of the passport capture, in the application's context. */
    public static class PassportOnDeviceExtractionServer extends OnDeviceExtractionServer {

        public PassportOnDeviceExtractionServer(Context context) {
            super(context);
        }
    }
}
