/*
 * Builds PassportCaptureModule.OnDevicePassportDeserializer objects from a Context. The Context is
 * read from the stored provider on each get call, not when the factory is constructed, so it is
 * fetched only when a deserializer is actually requested.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import android.content.Context;

import o.ValueProvider;
import dagger.internal.Factory;

public final class PassportCaptureModule_OnDevicePassportDeserializer_Factory implements Factory<PassportCaptureModule.OnDevicePassportDeserializer> {
  private final ValueProvider<Context> contextProvider;

  public PassportCaptureModule_OnDevicePassportDeserializer_Factory(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassportCaptureModule.OnDevicePassportDeserializer get() {
    return new PassportCaptureModule.OnDevicePassportDeserializer(contextProvider.get());
  }

  public static PassportCaptureModule_OnDevicePassportDeserializer_Factory create(ValueProvider<Context> contextProvider) {
    return new PassportCaptureModule_OnDevicePassportDeserializer_Factory(contextProvider);
  }

  /**
   * Skips the provider: the caller passes the Context directly, and the deserializer is
   * constructed the same way get builds it.
   */
  public static PassportCaptureModule.OnDevicePassportDeserializer newOnDevicePassportDeserializer(Context applicationContext) {
    return new PassportCaptureModule.OnDevicePassportDeserializer(applicationContext);
  }
}
