/*
 * Decodes barcodes from an Image with the engine's BarCodeReader and returns the outcome as a
 * bolts task. decode moves the work to a background thread. There readBarCodes takes a static
 * lock, registers a one-shot completion listener, hands the image's bitmap to the reader and
 * blocks until the listener fires, then returns the first barcode found.
 */
package com.cyvaren.mobile.sdk.barcode2;

import com.cyvaren.kmc.ken.engines.BarCodeReader;
import com.cyvaren.kmc.ken.engines.data.BarCodeDataFormat;
import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk.barcode.BarCodeReader2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import bolts.Capture;
import bolts.Task;

public class KmcBarCodeReader implements BarCodeReader2 {

  /**
   * Fixed lookup from the SDK's barcode types to engine symbologies, covering PDF417, QR and Code
   * 39; it is built once and is read-only afterwards.
   */
  private final static Map<BarCodeType, BarCodeReader.Symbology> symbologyMap;
  private final static Object lock = new Object();

  private final com.cyvaren.mobile.sdk._internal.StringDecoder decoder;
  private final BitmapSource imageSource;

  static {
    Map<BarCodeType, BarCodeReader.Symbology> map = new HashMap<>();
    map.put(BarCodeType.PDF417, BarCodeReader.Symbology.Pdf417);
    map.put(BarCodeType.QR, BarCodeReader.Symbology.QRCode);
    map.put(BarCodeType.CODE39, BarCodeReader.Symbology.Code39);
    symbologyMap = Collections.unmodifiableMap(map);
  }

  @Inject
  KmcBarCodeReader(com.cyvaren.mobile.sdk._internal.StringDecoder decoder, BitmapSource imageSource) {
    this.decoder = decoder;
    this.imageSource = imageSource;
  }

  @Override
  public Task<BarCodeResult> decode(final Image image, final Set<BarCodeType> types) {
    // Any exception thrown by readBarCodes, including the wrapped RuntimeException, makes the
    // returned task faulted instead of reaching the caller directly.
    return Task.callInBackground(new Callable<BarCodeResult>() {
      @Override
      public BarCodeResult call() throws Exception {
        return readBarCodesNow();
      }

      public BarCodeResult readBarCodesNow() throws Exception {
        return readBarCodes(image, types);
      }
    });
  }

  private BarCodeResult readBarCodes(Image image, Set<BarCodeType> types) {
    synchronized (lock) { // reads are serialized across all instances
      final BarCodeReader.Symbology[] symbologys = toSymbologies(types);
      final BarCodeReader reader = new BarCodeReader(symbologys,
          BarCodeReader.Direction.ALL, symbologys.length);
      // The reader reports completion through the listener, so the latch lets this thread wait for
      // that callback before it reads holder.
      final CountDownLatch latch = new CountDownLatch(1);
      final Capture<BarCodeResult> holder = new Capture<>();

      reader.addBarcodeReadCompleteEventListener(new BarCodeReader.BarcodeReadCompleteListener() {
        @Override
        public void barcodeReadComplete(BarCodeReader.BarcodeReadCompleteEvent event) {
          try {
            if (event.getStatus().equals(ErrorInfo.KMC_SUCCESS)) {
              BarCodeResult result = toResult(event);
              holder.set(result);
            } else {
              // holder stays unset on this path.
              throw new KmcRuntimeException(event.getStatus());
            }
          } finally {
            // Removing the listener and counting down in finally means latch.await returns even
            // when the status is a failure or toResult throws.
            reader.removeBarcodeReadCompleteEventListener(this);
            latch.countDown();
          }
        }
      });

      BitmapSource.BitmapHandle helper = imageSource.obtain(image);
      Image barcodeImage = new Image(helper.getBitmap());

      try {
        reader.readBarcodes(barcodeImage);
        latch.await();
      } catch (Exception e) {
        throw new RuntimeException(e);
      } finally {
        // The bitmap handle is released whether the read succeeds, fails or is interrupted.
        helper.release();
      }

      return holder.get(); // may be null
    }
  }

  private BarCodeResult toResult(BarCodeReader.BarcodeReadCompleteEvent event) {
    final List<BarCodeResult> imageBarCodes = event.getImage().getImageBarCodes();
    BarCodeResult result = null;
    // Only the first barcode in the list is used; with no barcodes the result stays null.
    if (!imageBarCodes.isEmpty()) {
      result = imageBarCodes.get(0);
      if (result.getDataFormat() == BarCodeDataFormat.BASE_64) {
        String value = result.getValue();
        // The value is replaced in place on the engine's result object, so the returned object
        // carries the decoded string.
        result.setValue(decoder.decode(value));
      }
    }
    return result;
  }

  private static BarCodeReader.Symbology[] toSymbologies(Set<BarCodeType> types) {
    // The array length equals the set size, and the order follows the set's iteration order; for
    // example, a set of QR and PDF417 gives a two-element array holding their symbologies.
    BarCodeReader.Symbology[] symbologys = new BarCodeReader.Symbology[types.size()];
    int i = 0;
    for (BarCodeType t : types) {
      symbologys[i] = symbologyMap.get(t);
      i++;
    }
    return symbologys;
  }

}
