/*
 * Provides the final field-filtering stage result by calling
 * ExtractionModule.provideFilterFieldsFinalStage with an IdFieldNormalizer. An instance resolves
 * its Provider and calls the module each time get() runs. buildResult performs the same call with
 * a normalizer the caller supplies. Both paths reject a null from the module by throwing a
 * NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idfields.IdFieldNormalizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterFieldsFinalStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<IdFieldNormalizer> source;

  public FilterFieldsFinalStageFactory(ExtractionModule module, Provider<IdFieldNormalizer> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionResult provideResult()
  {
    // The normalizer is looked up here rather than in the constructor, so the provider is only
    // touched when a result is actually asked for.
    return Preconditions.checkNotNull(this.module.provideFilterFieldsFinalStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static FilterFieldsFinalStageFactory create(ExtractionModule module, Provider<IdFieldNormalizer> source)
  {
    return new FilterFieldsFinalStageFactory(module, source);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, IdFieldNormalizer source)
  {
    return Preconditions.checkNotNull(module.provideFilterFieldsFinalStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
