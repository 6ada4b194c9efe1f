/*
 * Supplies the Austria title-name stage result by passing a DeviceProfile to
 * ExtractionModule.provideAustriaTitleNameStage. An instance holds a Provider and resolves it on
 * each get(). The static buildResult serves a caller that already has the profile. Both paths turn
 * a null from the module into a NullPointerException, so a null result never reaches the caller.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.factory.DeviceProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AustriaTitleNameStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<DeviceProfile> source;

  public AustriaTitleNameStageFactory(ExtractionModule module, Provider<DeviceProfile> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionResult provideResult()
  {
    // Nothing is cached here: each call fetches the profile again and calls the module again, so
    // two get() calls can return two different objects.
    return Preconditions.checkNotNull(this.module.provideAustriaTitleNameStage(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AustriaTitleNameStageFactory create(ExtractionModule module, Provider<DeviceProfile> source)
  {
    return new AustriaTitleNameStageFactory(module, source);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, DeviceProfile source)
  {
    return Preconditions.checkNotNull(module.provideAustriaTitleNameStage(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
