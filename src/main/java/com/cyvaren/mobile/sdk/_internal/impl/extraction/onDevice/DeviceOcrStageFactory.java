/*
 * Builds the device OCR extraction stage, typed as ExtractionResult, by passing an OcrPipeline and
 * a DeviceProfile to ExtractionModule.provideDeviceOcrStage. Each getStage call resolves both
 * dependencies from their providers, pipeline first and then profile, because Java evaluates
 * arguments left to right. A null module result becomes a NullPointerException. The static
 * provideProcessor takes already-resolved arguments and applies the same null check.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.factory.DeviceProfile;
import com.cyvaren.mobile.sdk.factory.OcrPipeline;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceOcrStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<OcrPipeline> ocrPipeline;

  private final Provider<DeviceProfile> deviceProfile;

  public DeviceOcrStageFactory(
      ExtractionModule module,
      Provider<OcrPipeline> ocrPipeline,
      Provider<DeviceProfile> deviceProfile) {
    this.module = module;
    this.ocrPipeline = ocrPipeline;
    this.deviceProfile = deviceProfile;
  }

  @Override
  public Object get() {
    // Factory is used as a raw type, so the stage is returned as Object; typed callers should use
    // getStage.
    return getStage();
  }

  public ExtractionResult getStage() {
    // Nothing is cached, so each call consults both providers and the module again.
    return Preconditions.checkNotNull(
        module.provideDeviceOcrStage(ocrPipeline.get(), deviceProfile.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceOcrStageFactory create(
      ExtractionModule module,
      Provider<OcrPipeline> ocrPipeline,
      Provider<DeviceProfile> deviceProfile) {
    return new DeviceOcrStageFactory(module, ocrPipeline, deviceProfile);
  }

  /** Proxies {@link ExtractionModule#provideDeviceOcrStage(OcrPipeline, DeviceProfile)}. */
  public static ExtractionResult provideProcessor(
      ExtractionModule instance,
      OcrPipeline ocrPipeline,
      DeviceProfile deviceProfile) {
    return Preconditions.checkNotNull(
        instance.provideDeviceOcrStage(ocrPipeline, deviceProfile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
