/*
 * Reads barcodes with a primary reader and, when that attempt yields nothing usable, retries the
 * same image and types with a second reader. Both readers return bolts tasks, and the retry is
 * chained as a continuation, so the caller gets a single task covering both attempts.
 */
package com.cyvaren.mobile.sdk.barcode2;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import bolts.Continuation;
import bolts.Task;
import android.text.TextUtils;

public class FallbackBarCodeReader implements com.cyvaren.mobile.sdk.barcode.BarCodeReaderWithCredentials {

  private final com.cyvaren.mobile.sdk.barcode.BarCodeReader2 primaryReader;
  private final com.cyvaren.mobile.sdk.barcode.BarCodeReader2 fallbackReader;

  @Inject
  FallbackBarCodeReader(
      @Named("ATALABAR") com.cyvaren.mobile.sdk.barcode.BarCodeReader2 primaryReader,
      @Named("MANATEE") com.cyvaren.mobile.sdk.barcode.BarCodeReader2 fallbackReader

      ) {
    this.primaryReader = primaryReader;
    this.fallbackReader = fallbackReader;
  }

  @Override
  public Task<BarCodeResult> decode(final Image image, String username, String password, final Set<BarCodeType> types) {
    // Neither reader is called on this path; the caller gets an already completed task whose
    // result is null.
    if (image == null || types.isEmpty()) {
      return Task.forResult((BarCodeResult) null);
    }

    return primaryReader.decode(image, types).continueWithTask(new Continuation<BarCodeResult, Task<BarCodeResult>>() {
      @Override
      public Task<BarCodeResult> then(Task<BarCodeResult> task) throws Exception {
        if (needsFallback(task)) {
          return fallbackReader.decode(image, types);
        } else {
          return task;
        }
      }

      private boolean needsFallback(Task<BarCodeResult> task) {
        final BarCodeResult result = task.getResult();
        // A cancelled primary task is neither faulted nor holds a result, so it also falls back.
        // TextUtils.isEmpty treats both a null value and an empty value as missing.
        return task.isFaulted() || result == null || TextUtils.isEmpty((CharSequence) result.getValue());
      }
    });
  }
}
