package com.cyvaren.mobile.sdk.barcode;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;

import java.util.Set;

import bolts.Task;

/**
 * Engine names plus a decode that reports through a Task instead of returning the result
 * directly.
 */
public interface BarCodeReader2 {
    String ATALABAR_ENGINE = "ATALABAR";
    String MANATEE_ENGINE = "MANATEE";

    Task<BarCodeResult> decode(Image image, Set<BarCodeType> supportedBarcodes);
}
