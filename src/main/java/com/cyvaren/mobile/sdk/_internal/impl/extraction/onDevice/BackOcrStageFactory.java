/*
 * Builds the back OCR stage result by handing an ImageFieldExtractor and an IdImageResultHandler
 * to ExtractionModule.provideBackOcrStage. The instance path resolves both Providers on each get()
 * and calls the module again each time. The static buildResult accepts values that are already
 * resolved. Either way, a null from the module is turned into a NullPointerException rather than
 * returned.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor;
import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.IdImageResultHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackOcrStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<ImageFieldExtractor> idSource;
  private final Provider<IdImageResultHandler> configSource;

  public BackOcrStageFactory(ExtractionModule module, Provider<ImageFieldExtractor> idSource, Provider<IdImageResultHandler> configSource)
  {
    this.module = module;
    this.idSource = idSource;
    this.configSource = configSource;
  }
  
  public ExtractionResult provideResult()
  {
    // idSource.get() runs before configSource.get() because arguments are evaluated left to right.
    // An exception in the first skips the second and the module call.
    return Preconditions.checkNotNull(this.module.provideBackOcrStage(this.idSource.get(), this.configSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static BackOcrStageFactory create(ExtractionModule module, Provider<ImageFieldExtractor> idSource, Provider<IdImageResultHandler> configSource)
  {
    return new BackOcrStageFactory(module, idSource, configSource);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, ImageFieldExtractor idSource, IdImageResultHandler configSource)
  {
    return Preconditions.checkNotNull(module.provideBackOcrStage(idSource, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Returns Object because Factory is raw here, so the caller must cast the result to
   * ExtractionResult.
   */
  @Override
  public Object get()
  {
    return provideResult();
  }
}
