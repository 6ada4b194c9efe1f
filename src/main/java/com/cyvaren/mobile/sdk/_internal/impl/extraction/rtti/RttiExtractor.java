package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

import javax.inject.Inject;

/**
 * Extractor for the server-side (RTTI) extraction: holds the converter that encodes a captured image
 * as the bytes sent to the extraction server. RttiBillExtractor extends it for the bill flow.
 */
public class RttiExtractor {

    protected final IImageToByteArray imageToByteArray;

    @Inject
    public RttiExtractor(final IImageToByteArray imageToByteArray) {
        this.imageToByteArray = imageToByteArray;
    }
}
