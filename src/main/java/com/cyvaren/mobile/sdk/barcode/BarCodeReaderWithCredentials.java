/*
 * Decodes the requested barcode types from an image, taking expiration date and activation strings
 * as well, and delivers the result through a bolts Task instead of returning it.
 */
package com.cyvaren.mobile.sdk.barcode;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;

import java.util.Set;

import bolts.Task;

public interface BarCodeReaderWithCredentials {
    Task<BarCodeResult> decode(Image barcodeImage, String expirationDate, String activation, Set<BarCodeType> barcodeList);
}
