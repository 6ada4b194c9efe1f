package com.cyvaren.mobile.sdk.barcode;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;

import java.util.Set;

import app.PendingResult;

/**
 * Engine names plus a decode that reports through a PendingResult instead of returning the result
 * directly.
 */
public interface BarCodeReader2 {
    String ATALABAR_ENGINE = "ATALABAR";
    String MANATEE_ENGINE = "MANATEE";

    PendingResult<BarCodeResult> decode(Image image, Set<BarCodeType> supportedBarcodes);
}
