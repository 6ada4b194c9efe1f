/*
 * Yields the front-barcode stage result from ExtractionModule.provideFrontBarcodeStage, which
 * combines a DataFieldExtractor with an ImageRegionAccessor. An instance holds both Providers and
 * resolves them each time a result is requested. The static buildResult takes both objects already
 * resolved. On both paths a null from the module makes checkNotNull throw a NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.ImageRegionAccessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FrontBarcodeStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<DataFieldExtractor> idSource;
  private final Provider<ImageRegionAccessor> configSource;

  public FrontBarcodeStageFactory(ExtractionModule module, Provider<DataFieldExtractor> idSource, Provider<ImageRegionAccessor> configSource)
  {
    this.module = module;
    this.idSource = idSource;
    this.configSource = configSource;
  }
  
  public ExtractionResult provideResult()
  {
    // Arguments are evaluated left to right, so idSource is resolved before configSource. A
    // failure in the first skips the second and the module call.
    return Preconditions.checkNotNull(this.module.provideFrontBarcodeStage(this.idSource.get(), this.configSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static FrontBarcodeStageFactory create(ExtractionModule module, Provider<DataFieldExtractor> idSource, Provider<ImageRegionAccessor> configSource)
  {
    return new FrontBarcodeStageFactory(module, idSource, configSource);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, DataFieldExtractor idSource, ImageRegionAccessor configSource)
  {
    return Preconditions.checkNotNull(module.provideFrontBarcodeStage(idSource, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Factory is raw here, so this returns Object and the caller casts it to ExtractionResult.
   */
  @Override
  public Object get()
  {
    return provideResult();
  }
}
