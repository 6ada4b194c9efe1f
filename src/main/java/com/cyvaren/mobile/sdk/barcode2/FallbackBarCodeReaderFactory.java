/*
 * Builds FallbackBarCodeReader instances from two reader providers, with the first becoming the
 * primary reader and the second the fallback reader; each create call asks both providers again.
 */
package com.cyvaren.mobile.sdk.barcode2;

import com.cyvaren.mobile.sdk.barcode.BarCodeReader2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FallbackBarCodeReaderFactory implements Factory {
  private final Provider<com.cyvaren.mobile.sdk.barcode.BarCodeReader2> primaryProvider;
  private final Provider<com.cyvaren.mobile.sdk.barcode.BarCodeReader2> fallbackProvider;

  @Override
  public Object get() {
    return create();
  }

  public FallbackBarCodeReaderFactory(Provider<BarCodeReader2> primaryProvider,
                                      Provider<BarCodeReader2> fallbackProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }

  public FallbackBarCodeReader create() {
    return new FallbackBarCodeReader(primaryProvider.get(), fallbackProvider.get());
  }

  /**
   * Only wraps the providers; no reader is built until get or create is called.
   */
  public static FallbackBarCodeReaderFactory fromProviders(Provider<BarCodeReader2> primaryProvider,
                                             Provider<BarCodeReader2> fallbackProvider) {
    return new FallbackBarCodeReaderFactory(primaryProvider, fallbackProvider);
  }
  /**
   * Skips the providers and pairs the two given readers directly, with the primary reader first.
   */
  public static FallbackBarCodeReader createFallback(BarCodeReader2 primaryReader, BarCodeReader2 fallbackReader) {
    return new FallbackBarCodeReader(primaryReader, fallbackReader);
  }
}
