package com.cyvaren.kmc.ken.engines.data;

/**
 * How the engine gives a barcode's value: as read, or encoded in base 64.
 */
public enum BarCodeDataFormat {
    ASCII,
    BASE_64
}
