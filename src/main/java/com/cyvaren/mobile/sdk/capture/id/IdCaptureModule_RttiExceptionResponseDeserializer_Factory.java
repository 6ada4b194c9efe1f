/*
 * Builds RttiExceptionResponseDeserializer objects with the no-argument constructor; create()
 * returns one shared, stateless factory, and get() creates a new deserializer on every call.
 */
package com.cyvaren.mobile.sdk.capture.id;

import dagger.internal.Factory;


public final class IdCaptureModule_RttiExceptionResponseDeserializer_Factory implements Factory<IdCaptureModule.RttiExceptionResponseDeserializer> {
  private static final IdCaptureModule_RttiExceptionResponseDeserializer_Factory INSTANCE = new IdCaptureModule_RttiExceptionResponseDeserializer_Factory();

  @Override
  public IdCaptureModule.RttiExceptionResponseDeserializer get() {  
    return new IdCaptureModule.RttiExceptionResponseDeserializer();
  }

  public static IdCaptureModule_RttiExceptionResponseDeserializer_Factory create() {  
    return INSTANCE;
  }

  /**
   * Lets callers get a deserializer without going through the factory, with the same result as
   * get().
   */
  public static IdCaptureModule.RttiExceptionResponseDeserializer newRttiExceptionResponseDeserializer() {  
    return new IdCaptureModule.RttiExceptionResponseDeserializer();
  }
}
