/*
 * Produces the Philippine full-name extension stage result by calling
 * ExtractionModule.provideExtendPhlFullNameStage with an IdRecognizer. The instance path resolves
 * its Provider and calls the module each time get() runs. The static buildResult serves callers
 * that already hold a recognizer. Both paths turn a null from the module into a
 * NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idfields.IdRecognizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExtendPhlFullNameStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<IdRecognizer> source;

  public ExtendPhlFullNameStageFactory(ExtractionModule module, Provider<IdRecognizer> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionResult provideResult()
  {
    // The recognizer is fetched inside this call rather than in the constructor, so building the
    // factory never forces the provider.
    return Preconditions.checkNotNull(this.module.provideExtendPhlFullNameStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ExtendPhlFullNameStageFactory create(ExtractionModule module, Provider<IdRecognizer> source)
  {
    return new ExtendPhlFullNameStageFactory(module, source);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, IdRecognizer source)
  {
    return Preconditions.checkNotNull(module.provideExtendPhlFullNameStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
