/*
 * Sets the IIdExtractor on a PassportOnDeviceExtractionServer that has already been built. This is
 * the same step the matching factory performs after construction, and it suits instances created
 * elsewhere, such as by newPassportOnDeviceExtractionServer.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceExtractionInjector;
import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;

import dagger.MembersInjector;
import o.ValueProvider;

public final class PassportCaptureModule_PassportOnDeviceExtractionServer_MembersInjector implements MembersInjector<PassportCaptureModule.PassportOnDeviceExtractionServer> {
  private final ValueProvider<IIdExtractor> idExtractorProvider;

  public PassportCaptureModule_PassportOnDeviceExtractionServer_MembersInjector(ValueProvider<IIdExtractor> idExtractorProvider) {
    this.idExtractorProvider = idExtractorProvider;
  }

  public static MembersInjector<PassportCaptureModule.PassportOnDeviceExtractionServer> create(
      ValueProvider<IIdExtractor> idExtractorProvider) {
    return new PassportCaptureModule_PassportOnDeviceExtractionServer_MembersInjector(idExtractorProvider);
  }

  @Override
  public void injectMembers(PassportCaptureModule.PassportOnDeviceExtractionServer instance) {
    // The provider is read on every call, so injecting several instances asks it once per
    // instance. Whether those instances share one extractor depends on what that provider returns.
    OnDeviceExtractionInjector.injectIdExtractor(instance, idExtractorProvider.get());
  }
}
