package com.cyvaren.kmc.ken.engines.data;

/**
 * A barcode the engine found in an image: the format of its value, and the value.
 */
public class BarCodeResult {
    private final BarCodeDataFormat dataFormat;
    private String value;

    public BarCodeResult(BarCodeDataFormat dataFormat, String value) {
        this.dataFormat = dataFormat;
        this.value = value;
    }

    public BarCodeDataFormat getDataFormat() {
        return dataFormat;
    }

    public String getValue() {
        return value;
    }

    /** Replaces the value, e.g. with its decoded form. */
    public void setValue(String value) {
        this.value = value;
    }
}
