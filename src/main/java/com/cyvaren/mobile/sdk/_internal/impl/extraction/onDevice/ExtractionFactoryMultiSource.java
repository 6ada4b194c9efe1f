/*
 * Assembles the stage result returned by ExtractionModule.provideClassifyImageStage. That call
 * takes five inputs: a CaptureSession, a PassportFallbackHandler, a UsRegionResultStage, a
 * CameraSource2 and a FrameSource. An instance keeps one Provider for each input and resolves all
 * five only when a result is requested, so constructing the factory forces none of them. The
 * static buildResult takes the five values already resolved and makes the same module call. A null
 * from the module becomes a NullPointerException on either path.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.capture.CaptureSession;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idfields.CameraSource2;
import com.cyvaren.mobile.sdk.idfields.FrameSource;
import com.cyvaren.mobile.sdk.idextraction.PassportFallbackHandler;
import com.cyvaren.mobile.sdk.idextraction.UsRegionResultStage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExtractionFactoryMultiSource implements Factory
{
  private final ExtractionModule module;
  private final Provider<CaptureSession> captureSource;
  private final Provider<PassportFallbackHandler> cropSource;
  private final Provider<UsRegionResultStage> filterSource;
  private final Provider<CameraSource2> readerSource;
  /**
   * The five providers are held in the same positional order that the constructor, create and
   * buildResult use. Because all five types differ, a misordered argument fails to compile instead
   * of silently swapping inputs.
   */
  private final Provider<FrameSource> writerSource;

  public ExtractionFactoryMultiSource(ExtractionModule module, Provider<CaptureSession> captureSource, Provider<PassportFallbackHandler> cropSource, Provider<UsRegionResultStage> filterSource, Provider<CameraSource2> readerSource, Provider<FrameSource> writerSource)
  {
    this.module = module;
    this.captureSource = captureSource;
    this.cropSource = cropSource;
    this.filterSource = filterSource;
    this.readerSource = readerSource;
    this.writerSource = writerSource;
  }
  
  public ExtractionResult provideResult()
  {
    // The providers are resolved left to right in order: captureSource, cropSource, filterSource,
    // readerSource, writerSource. If one get() throws, the later providers are never touched and
    // the module is not called.
    return Preconditions.checkNotNull(this.module.provideClassifyImageStage(this.captureSource.get(), this.cropSource.get(), this.filterSource.get(), this.readerSource.get(), this.writerSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ExtractionFactoryMultiSource create(ExtractionModule module, Provider<CaptureSession> captureSource, Provider<PassportFallbackHandler> cropSource, Provider<UsRegionResultStage> filterSource, Provider<CameraSource2> readerSource, Provider<FrameSource> writerSource)
  {
    return new ExtractionFactoryMultiSource(module, captureSource, cropSource, filterSource, readerSource, writerSource);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, CaptureSession captureSource, PassportFallbackHandler cropSource, UsRegionResultStage filterSource, CameraSource2 readerSource, FrameSource writerSource)
  {
    return Preconditions.checkNotNull(module.provideClassifyImageStage(captureSource, cropSource, filterSource, readerSource, writerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Returns Object because Factory is raw, and each call repeats all five lookups and the module
   * call.
   */
  @Override
  public Object get()
  {
    return provideResult();
  }
}
