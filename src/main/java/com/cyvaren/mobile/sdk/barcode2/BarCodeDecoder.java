package com.cyvaren.mobile.sdk.barcode2;

import com.cyvaren.mobile.sdk._internal.DecoderBackend;

/**
 * Decodes barcodes with its decoder backend; BarCodeDecoderFactory builds it.
 */
public class BarCodeDecoder {

    private final DecoderBackend decoderBackend;

    public BarCodeDecoder(DecoderBackend decoderBackend) {
        this.decoderBackend = decoderBackend;
    }
}
