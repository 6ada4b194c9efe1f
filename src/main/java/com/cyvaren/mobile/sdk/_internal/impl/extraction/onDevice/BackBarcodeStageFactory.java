/*
 * Yields the back-barcode stage result from ExtractionModule.provideBackBarcodeStage, which is fed
 * a DataFieldExtractor and a DataFieldResultHandler. An instance keeps one Provider for each input
 * and resolves both only when a result is requested. The static buildResult does the same work
 * with objects the caller has already resolved. On both paths a null returned by the module
 * becomes a NullPointerException carrying the given message.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.DataFieldResultHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackBarcodeStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<DataFieldExtractor> idSource;
  private final Provider<DataFieldResultHandler> configSource;

  public BackBarcodeStageFactory(ExtractionModule module, Provider<DataFieldExtractor> idSource, Provider<DataFieldResultHandler> configSource)
  {
    this.module = module;
    this.idSource = idSource;
    this.configSource = configSource;
  }
  
  public ExtractionResult provideResult()
  {
    // Java evaluates arguments left to right, so idSource is resolved before configSource. If the
    // first get() throws, the second provider is never touched and the module is not called.
    return Preconditions.checkNotNull(this.module.provideBackBarcodeStage(this.idSource.get(), this.configSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static BackBarcodeStageFactory create(ExtractionModule module, Provider<DataFieldExtractor> idSource, Provider<DataFieldResultHandler> configSource)
  {
    return new BackBarcodeStageFactory(module, idSource, configSource);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, DataFieldExtractor idSource, DataFieldResultHandler configSource)
  {
    return Preconditions.checkNotNull(module.provideBackBarcodeStage(idSource, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
