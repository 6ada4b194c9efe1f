/*
 * Builds OnDeviceExceptionResponseDeserializer objects through the no-argument constructor;
 * create() returns the single shared factory, and get() returns a new deserializer each time it is
 * called.
 */
package com.cyvaren.mobile.sdk.capture.id;

import dagger.internal.Factory;


public final class IdCaptureModule_OnDeviceExceptionResponseDeserializer_Factory implements Factory<IdCaptureModule.OnDeviceExceptionResponseDeserializer> {
  /**
   * One instance can be shared because the factory has no fields.
   */
  private static final IdCaptureModule_OnDeviceExceptionResponseDeserializer_Factory INSTANCE = new IdCaptureModule_OnDeviceExceptionResponseDeserializer_Factory();

  @Override
  public IdCaptureModule.OnDeviceExceptionResponseDeserializer get() {  
    return new IdCaptureModule.OnDeviceExceptionResponseDeserializer();
  }

  public static IdCaptureModule_OnDeviceExceptionResponseDeserializer_Factory create() {  
    return INSTANCE;
  }
}
