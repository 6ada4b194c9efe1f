/*
 * Obtains the image-source stage result by passing an ImageSource to
 * ExtractionModule.provideImageSourceStage. This can go through an instance that resolves its
 * Provider on each get(), or through the static buildResult with an ImageSource that is already
 * resolved. A null from the module is turned into a NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.factory.ImageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageSourceStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<ImageSource> source;

  /**
   * The constructor stores both arguments as they are. The provider is not resolved here, only
   * later in provideResult.
   */
  public ImageSourceStageFactory(ExtractionModule m, Provider<ImageSource> s)
  {
    this.module = m;
    this.source = s;
  }
  
  public ExtractionResult provideResult()
  {
    return Preconditions.checkNotNull(this.module.provideImageSourceStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ImageSourceStageFactory create(ExtractionModule m, Provider<ImageSource> s)
  {
    return new ImageSourceStageFactory(m, s);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, ImageSource source)
  {
    return Preconditions.checkNotNull(module.provideImageSourceStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
