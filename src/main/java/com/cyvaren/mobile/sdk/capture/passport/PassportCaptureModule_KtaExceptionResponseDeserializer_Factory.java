/*
 * Supplies PassportCaptureModule.KtaExceptionResponseDeserializer instances through Dagger's
 * Factory interface. The factory needs no inputs, so one shared factory object serves every
 * caller, and each get call builds a new deserializer.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import dagger.internal.Factory;

public final class PassportCaptureModule_KtaExceptionResponseDeserializer_Factory implements Factory<PassportCaptureModule.KtaExceptionResponseDeserializer> {
  private static final PassportCaptureModule_KtaExceptionResponseDeserializer_Factory INSTANCE = new PassportCaptureModule_KtaExceptionResponseDeserializer_Factory();

  @Override
  public PassportCaptureModule.KtaExceptionResponseDeserializer get() {
    return new PassportCaptureModule.KtaExceptionResponseDeserializer();
  }

  /**
   * Returns the shared INSTANCE instead of a new factory, since the factory holds no state.
   */
  public static PassportCaptureModule_KtaExceptionResponseDeserializer_Factory create() {
    return INSTANCE;
  }

  public static PassportCaptureModule.KtaExceptionResponseDeserializer newKtaExceptionResponseDeserializer() {
    return new PassportCaptureModule.KtaExceptionResponseDeserializer();
  }
}
