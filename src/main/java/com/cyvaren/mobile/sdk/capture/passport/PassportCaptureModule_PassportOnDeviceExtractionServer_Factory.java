/*
 * Creates PassportCaptureModule.PassportOnDeviceExtractionServer objects in two steps. First the
 * server is constructed with a Context, then OnDeviceExtractionInjector sets its IIdExtractor.
 * Both providers are read on every get call. The static newPassportOnDeviceExtractionServer does
 * only the first step, so its result has no extractor until a members injector runs on it.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceExtractionInjector;
import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;

import o.ValueProvider;
import dagger.internal.Factory;

public final class PassportCaptureModule_PassportOnDeviceExtractionServer_Factory implements Factory<PassportCaptureModule.PassportOnDeviceExtractionServer> {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<IIdExtractor> idExtractorProvider;

  public PassportCaptureModule_PassportOnDeviceExtractionServer_Factory(
      ValueProvider<Context> contextProvider, ValueProvider<IIdExtractor> idExtractorProvider) {
    this.contextProvider = contextProvider;
    this.idExtractorProvider = idExtractorProvider;
  }

  @Override
  public PassportCaptureModule.PassportOnDeviceExtractionServer get() {
    PassportCaptureModule.PassportOnDeviceExtractionServer instance = new PassportCaptureModule.PassportOnDeviceExtractionServer(contextProvider.get());
    // The extractor is set only after the constructor returns, so the server's constructor cannot
    // use it. The extractor provider is read once per get call.
    OnDeviceExtractionInjector.injectIdExtractor(instance, idExtractorProvider.get());
    return instance;
  }

  public static PassportCaptureModule_PassportOnDeviceExtractionServer_Factory create(
      ValueProvider<Context> contextProvider, ValueProvider<IIdExtractor> idExtractorProvider) {
    return new PassportCaptureModule_PassportOnDeviceExtractionServer_Factory(contextProvider, idExtractorProvider);
  }

  public static PassportCaptureModule.PassportOnDeviceExtractionServer newPassportOnDeviceExtractionServer(
      Context applicationContext) {
    return new PassportCaptureModule.PassportOnDeviceExtractionServer(applicationContext);
  }
}
