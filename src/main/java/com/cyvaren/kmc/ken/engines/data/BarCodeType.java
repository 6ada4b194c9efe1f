package com.cyvaren.kmc.ken.engines.data;

/**
 * Symbologies the barcode engine reads.
 */
public enum BarCodeType {
    CODE39,
    PDF417,
    QR
}
