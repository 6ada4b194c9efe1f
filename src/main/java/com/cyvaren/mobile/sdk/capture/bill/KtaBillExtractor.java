/*
 * Adapts KtaExtractor for bills. The constructor passes the session ID provider factory and the
 * image converter straight to the parent class. The only behaviour added is a fixed process name
 * returned by getProcessName.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.IKtaSessionIdProviderFactory;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaExtractor;

import javax.inject.Inject;

public class KtaBillExtractor extends KtaExtractor {
    /**
     * Constructor
     *
     * @param _ktaSessionIdProviderFactory session ID provider
     * @param _imageToByteArray image type converter
     */
    @Inject
    public KtaBillExtractor(final IKtaSessionIdProviderFactory _ktaSessionIdProviderFactory, final IImageToByteArray _imageToByteArray) {
        super(_ktaSessionIdProviderFactory, _imageToByteArray);
    }

    /**
     * Every call returns the same constant, so every bill extraction uses one process name.
     */
    @Override
    public String getProcessName() {
        return "CyvarenBillPaySync";
    }
}
