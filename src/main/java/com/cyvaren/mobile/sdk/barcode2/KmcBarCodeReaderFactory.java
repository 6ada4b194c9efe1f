/*
 * Builds KmcBarCodeReader instances, taking the first constructor argument from busProvider and
 * the bitmap source from imageSourceProvider; both providers are asked again on every create call.
 */
package com.cyvaren.mobile.sdk.barcode2;

import com.cyvaren.mobile.sdk._internal.BitmapSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KmcBarCodeReaderFactory implements Factory {
  private final Provider<com.cyvaren.mobile.sdk._internal.StringDecoder> busProvider;
  private final Provider<BitmapSource> imageSourceProvider;

  @Override
  public Object get() {
    return create();
  }

  public KmcBarCodeReaderFactory(Provider<com.cyvaren.mobile.sdk._internal.StringDecoder> busProvider,
                                  Provider<BitmapSource> imageSourceProvider) {
    this.busProvider = busProvider;
    this.imageSourceProvider = imageSourceProvider;
  }

  public KmcBarCodeReader create() {
    return new KmcBarCodeReader(busProvider.get(), imageSourceProvider.get());
  }

  /**
   * Stores the two providers without building a reader.
   */
  public static KmcBarCodeReaderFactory fromModels(Provider<com.cyvaren.mobile.sdk._internal.StringDecoder> busProvider,
                                             Provider<BitmapSource> imageSourceProvider) {
    return new KmcBarCodeReaderFactory(busProvider, imageSourceProvider);
  }
  /**
   * Builds a reader from the given instances directly, without going through either provider.
   */
  public static KmcBarCodeReader createReader(com.cyvaren.mobile.sdk._internal.StringDecoder decoder, BitmapSource imageSource) {
    return new KmcBarCodeReader(decoder, imageSource);
  }

}
