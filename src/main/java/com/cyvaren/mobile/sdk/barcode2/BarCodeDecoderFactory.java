/*
 * Builds BarCodeDecoder instances, either through a stored provider of the decoder backend or
 * directly from a backend passed in; get and create both ask the provider for a value on every
 * call.
 */
package com.cyvaren.mobile.sdk.barcode2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BarCodeDecoderFactory implements Factory {
  private final Provider<com.cyvaren.mobile.sdk._internal.DecoderBackend> decoderProvider;

  @Override
  public Object get() {
    return create();
  }

  public BarCodeDecoderFactory(Provider<com.cyvaren.mobile.sdk._internal.DecoderBackend> decoderProvider) {
    this.decoderProvider = decoderProvider;
  }

  public BarCodeDecoder create() {
    return new BarCodeDecoder(decoderProvider.get());
  }

  public static BarCodeDecoderFactory fromModel(Provider<com.cyvaren.mobile.sdk._internal.DecoderBackend> decoderProvider) {
    return new BarCodeDecoderFactory(decoderProvider);
  }

  /**
   * Bypasses the provider and wraps the given backend at once, so no factory instance is needed.
   */
  public static BarCodeDecoder createDecoder(com.cyvaren.mobile.sdk._internal.DecoderBackend decoderProvider) {
    return new BarCodeDecoder(decoderProvider);
  }
}
