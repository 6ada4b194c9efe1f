/*
 * Obtains the clear-images stage result by passing a TextSource to
 * ExtractionModule.provideClearImagesStage. This can happen through a provider-backed instance or
 * through the static buildResult. Each call reaches the module anew, and a null result is reported
 * as a NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idfields.TextSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClearImagesStageFactory implements Factory
{
  private final ExtractionModule module;
  /**
   * Resolved on each provideResult call and never stored, so the TextSource used follows whatever
   * scope the provider applies.
   */
  private final Provider<TextSource> source;

  public ClearImagesStageFactory(ExtractionModule module, Provider<TextSource> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionResult provideResult()
  {
    return Preconditions.checkNotNull(this.module.provideClearImagesStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ClearImagesStageFactory create(ExtractionModule module, Provider<TextSource> source)
  {
    return new ClearImagesStageFactory(module, source);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, TextSource source)
  {
    return Preconditions.checkNotNull(module.provideClearImagesStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
