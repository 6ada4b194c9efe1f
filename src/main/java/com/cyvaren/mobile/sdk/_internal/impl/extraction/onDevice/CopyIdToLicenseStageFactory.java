/*
 * Supplies the copy-id-to-license stage result by giving a PageSource to
 * ExtractionModule.provideCopyIdToLicenseStage. An instance resolves its Provider on each request,
 * and buildResult works from a PageSource the caller supplies directly. A null returned by the
 * module surfaces as a NullPointerException instead of reaching the caller.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idfields.PageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CopyIdToLicenseStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<PageSource> source;

  public CopyIdToLicenseStageFactory(ExtractionModule module, Provider<PageSource> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionResult provideResult()
  {
    return Preconditions.checkNotNull(this.module.provideCopyIdToLicenseStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * The short parameter names are passed straight to the constructor in the same order, first the
   * module and then the provider.
   */
  public static CopyIdToLicenseStageFactory create(ExtractionModule m, Provider<PageSource> s)
  {
    return new CopyIdToLicenseStageFactory(m, s);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, PageSource source)
  {
    return Preconditions.checkNotNull(module.provideCopyIdToLicenseStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
