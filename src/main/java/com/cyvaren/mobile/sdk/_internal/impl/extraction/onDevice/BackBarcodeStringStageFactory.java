/*
 * Produces the back-barcode string stage result through
 * ExtractionModule.provideBackBarcodeStringStage, using a DataFieldExtractor and a
 * BarCodeResultHandler as inputs. An instance stores both Providers and pulls from them on each
 * request. buildResult instead takes objects that are already resolved. No state is kept between
 * calls apart from the module and the providers, and both paths reject a null from the module with
 * a NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.BarCodeResultHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackBarcodeStringStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<DataFieldExtractor> idSource;
  private final Provider<BarCodeResultHandler> configSource;

  public BackBarcodeStringStageFactory(ExtractionModule module, Provider<DataFieldExtractor> idSource, Provider<BarCodeResultHandler> configSource)
  {
    this.module = module;
    this.idSource = idSource;
    this.configSource = configSource;
  }
  
  public ExtractionResult provideResult()
  {
    return Preconditions.checkNotNull(this.module.provideBackBarcodeStringStage(this.idSource.get(), this.configSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static BackBarcodeStringStageFactory create(ExtractionModule module, Provider<DataFieldExtractor> idSource, Provider<BarCodeResultHandler> configSource)
  {
    return new BackBarcodeStringStageFactory(module, idSource, configSource);
  }
  
  /**
   * Skips the providers entirely, so the caller decides the lifetime of both arguments. The null
   * check matches provideResult, so either path gives the caller the same guarantee.
   */
  public static ExtractionResult buildResult(ExtractionModule module, DataFieldExtractor idSource, BarCodeResultHandler configSource)
  {
    return Preconditions.checkNotNull(module.provideBackBarcodeStringStage(idSource, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Factory is used here as a raw type, so this override returns Object and callers must cast the
   * value to ExtractionResult.
   */
  @Override
  public Object get()
  {
    return provideResult();
  }
}
