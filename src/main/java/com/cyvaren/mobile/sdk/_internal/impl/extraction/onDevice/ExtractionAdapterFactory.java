/*
 * Supplies an ExtractionAdapter, rather than a stage result, from
 * ExtractionModule.provideExtractionAdapter, with ExtractionOptions as its input. An instance
 * resolves its options Provider on each get(), and buildResult accepts options that are already
 * resolved. A null adapter from the module is rejected with a NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.adapters.ExtractionAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExtractionAdapterFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<ExtractionOptions> source;

  public ExtractionAdapterFactory(ExtractionModule module, Provider<ExtractionOptions> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionAdapter provideAdapter()
  {
    return Preconditions.checkNotNull(this.module.provideExtractionAdapter(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ExtractionAdapterFactory create(ExtractionModule module, Provider<ExtractionOptions> source)
  {
    return new ExtractionAdapterFactory(module, source);
  }
  
  /**
   * Despite its name, buildResult returns an ExtractionAdapter, the same type as provideAdapter.
   */
  public static ExtractionAdapter buildResult(ExtractionModule module, ExtractionOptions source)
  {
    return Preconditions.checkNotNull(module.provideExtractionAdapter(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideAdapter();
  }
}
