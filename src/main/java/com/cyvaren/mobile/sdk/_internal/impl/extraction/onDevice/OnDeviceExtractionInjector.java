package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;

/**
 * Sets the fields of an OnDeviceExtractionServer for the dagger factories and injectors of its subclasses.
 */
public final class OnDeviceExtractionInjector {

    private OnDeviceExtractionInjector() {
    }

    public static void injectIdExtractor(OnDeviceExtractionServer instance, IIdExtractor idExtractor) {
        instance.idExtractor = idExtractor;
    }
}
