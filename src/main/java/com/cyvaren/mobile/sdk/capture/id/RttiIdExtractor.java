package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiExtractor;

import javax.inject.Inject;

/**
 * The RTTI extraction server of the ID capture: the RTTI extractor (like RttiBillExtractor for bills),
 * handed out by IdCaptureModule as the ID capture's IIdExtractionServer.
 */
public class RttiIdExtractor extends RttiExtractor implements IIdExtractionServer {

    @Inject
    public RttiIdExtractor(final IImageToByteArray imageToByteArray) {
        super(imageToByteArray);
    }
}
