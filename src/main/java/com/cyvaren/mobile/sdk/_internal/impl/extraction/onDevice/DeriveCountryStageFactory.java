/*
 * Provides the derive-country stage result from ExtractionModule.provideDeriveCountryStage, with a
 * CountryFieldAccessor as its input. An instance holds a Provider for the accessor and resolves it
 * each time a result is asked for. buildResult performs the same module call with an accessor the
 * caller has already resolved. Neither path returns null: checkNotNull throws a
 * NullPointerException instead.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.idextraction.CountryFieldAccessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeriveCountryStageFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<CountryFieldAccessor> configSource;

  public DeriveCountryStageFactory(ExtractionModule module, Provider<CountryFieldAccessor> configSource)
  {
    this.module = module;
    this.configSource = configSource;
  }
  
  public ExtractionResult provideResult()
  {
    // Without caching, each invocation builds its result afresh from the current accessor.
    return Preconditions.checkNotNull(this.module.provideDeriveCountryStage(this.configSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static DeriveCountryStageFactory create(ExtractionModule module, Provider<CountryFieldAccessor> configSource)
  {
    return new DeriveCountryStageFactory(module, configSource);
  }
  
  public static ExtractionResult buildResult(ExtractionModule module, CountryFieldAccessor configSource)
  {
    return Preconditions.checkNotNull(module.provideDeriveCountryStage(configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideResult();
  }
}
