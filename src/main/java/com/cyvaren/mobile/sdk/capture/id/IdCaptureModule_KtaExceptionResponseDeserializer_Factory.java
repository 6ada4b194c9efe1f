/*
 * Builds KtaExceptionResponseDeserializer objects with their no-argument constructor. The factory
 * holds no state, so create() hands out one shared instance while get() makes a new deserializer
 * on every call.
 */
package com.cyvaren.mobile.sdk.capture.id;

import dagger.internal.Factory;


public final class IdCaptureModule_KtaExceptionResponseDeserializer_Factory implements Factory<IdCaptureModule.KtaExceptionResponseDeserializer> {
  private static final IdCaptureModule_KtaExceptionResponseDeserializer_Factory INSTANCE = new IdCaptureModule_KtaExceptionResponseDeserializer_Factory();

  @Override
  public IdCaptureModule.KtaExceptionResponseDeserializer get() {  
    return new IdCaptureModule.KtaExceptionResponseDeserializer();
  }

  public static IdCaptureModule_KtaExceptionResponseDeserializer_Factory create() {  
    return INSTANCE;
  }

  /**
   * Does the same construction as get() but can be reached without a factory instance.
   */
  public static IdCaptureModule.KtaExceptionResponseDeserializer newKtaExceptionResponseDeserializer() {  
    return new IdCaptureModule.KtaExceptionResponseDeserializer();
  }
}
