/*
 * Adapts RttiExtractor for bills, adding only an injectable constructor that passes the image
 * converter to the parent class.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiExtractor;

import javax.inject.Inject;

public class RttiBillExtractor extends RttiExtractor {
    /**
     * Constructor
     *
     * @param _paramTypeConvert type converter
     */
    @Inject
    public RttiBillExtractor(final IImageToByteArray _paramTypeConvert) {
        super(_paramTypeConvert);
    }
}
