package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import android.content.Context;

import com.cyvaren.mobile.sdk.capture.id.IIdExtractionServer;
import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;

/**
 * The extraction server that runs on the device, in the application's context: it extracts with the
 * IIdExtractor that OnDeviceExtractionInjector sets. IdCaptureModule hands it out as the ID capture's
 * IIdExtractionServer; the passport capture has its own (PassportCaptureModule.PassportOnDeviceExtractionServer).
 */
public class OnDeviceExtractionServer implements IIdExtractionServer {

    private final Context context;
    IIdExtractor idExtractor;

    public OnDeviceExtractionServer(Context context) {
        this.context = context;
    }
}
