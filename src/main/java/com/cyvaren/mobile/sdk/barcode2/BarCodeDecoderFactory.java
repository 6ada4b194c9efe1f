package com.cyvaren.mobile.sdk.barcode2;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class BarCodeDecoderFactory implements Factory {
  private final DeviceHardwareModel<com.cyvaren.mobile.sdk._internal.DecoderBackend> decoderProvider;

  @Override
  public Object get() {
    return create();
  }

  public BarCodeDecoderFactory(DeviceHardwareModel<com.cyvaren.mobile.sdk._internal.DecoderBackend> decoderProvider) {
    this.decoderProvider = decoderProvider;
  }

  /**
   * Builds a new BarCodeDecoder per call, with the backend fetched from decoderProvider each time.
   */
  public BarCodeDecoder create() {
    return new BarCodeDecoder(decoderProvider.get());
  }

  public static BarCodeDecoderFactory fromModel(DeviceHardwareModel<com.cyvaren.mobile.sdk._internal.DecoderBackend> decoderProvider) {
    return new BarCodeDecoderFactory(decoderProvider);
  }

  /**
   * Same as create, but with a backend given directly instead of from the provider.
   */
  public static BarCodeDecoder createDecoder(com.cyvaren.mobile.sdk._internal.DecoderBackend decoderProvider) {
    return new BarCodeDecoder(decoderProvider);
  }
}
