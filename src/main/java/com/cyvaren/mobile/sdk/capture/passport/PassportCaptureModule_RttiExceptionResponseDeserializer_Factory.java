/*
 * Supplies PassportCaptureModule.RttiExceptionResponseDeserializer instances through Dagger's
 * Factory interface. With no inputs, a single stateless factory is kept in INSTANCE, and each get
 * call constructs a new deserializer.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import dagger.internal.Factory;

public final class PassportCaptureModule_RttiExceptionResponseDeserializer_Factory implements Factory<PassportCaptureModule.RttiExceptionResponseDeserializer> {
  private static final PassportCaptureModule_RttiExceptionResponseDeserializer_Factory INSTANCE = new PassportCaptureModule_RttiExceptionResponseDeserializer_Factory();

  @Override
  public PassportCaptureModule.RttiExceptionResponseDeserializer get() {
    return new PassportCaptureModule.RttiExceptionResponseDeserializer();
  }

  public static PassportCaptureModule_RttiExceptionResponseDeserializer_Factory create() {
    return INSTANCE;
  }

  /**
   * Static route that needs no factory object; it constructs the deserializer the same way get
   * does.
   */
  public static PassportCaptureModule.RttiExceptionResponseDeserializer newRttiExceptionResponseDeserializer(
      ) {
    return new PassportCaptureModule.RttiExceptionResponseDeserializer();
  }
}
