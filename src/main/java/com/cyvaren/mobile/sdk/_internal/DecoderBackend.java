package com.cyvaren.mobile.sdk._internal;

/**
 * The engine that decodes barcodes for the SDK's barcode decoder (BarCodeDecoderFactory hands it in).
 */
public interface DecoderBackend {
}
