/*
 * Obtains the US-height conversion stage result from ExtractionModule.provideConvertUsHeightStage,
 * with a NodeSource as its input. An instance resolves its Provider on each get(), while
 * buildResult takes a NodeSource that is already resolved. On both paths a null from the module
 * makes checkNotNull throw a NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idfields.NodeSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConvertUsHeightStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<NodeSource> source;

  public ConvertUsHeightStageFactory(ExtractionModule module, Provider<NodeSource> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionResult provideResult()
  {
    return Preconditions.checkNotNull(this.module.provideConvertUsHeightStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ConvertUsHeightStageFactory create(ExtractionModule module, Provider<NodeSource> source)
  {
    return new ConvertUsHeightStageFactory(module, source);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, NodeSource source)
  {
    return Preconditions.checkNotNull(module.provideConvertUsHeightStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * The raw Factory type makes this return Object, so callers cast to ExtractionResult. Each call
   * repeats the provider lookup and the module call.
   */
  @Override
  public Object get()
  {
    return provideResult();
  }
}
