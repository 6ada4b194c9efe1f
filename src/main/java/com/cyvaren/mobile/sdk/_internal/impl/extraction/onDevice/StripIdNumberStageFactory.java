/*
 * Yields the ExtractionResult from the module's provideStripIdNumberStage for an IdNumberConfig.
 * get() runs provide(), which takes the config from its provider, while the static provideWith
 * accepts the module and a config directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.IdNumberConfig;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StripIdNumberStageFactory implements Factory {
  private final Provider<IdNumberConfig> configProvider;

  private final ExtractionModule module;

  public StripIdNumberStageFactory(ExtractionModule extractionModule, Provider<IdNumberConfig> configProvider) {
    this.module = extractionModule;
    this.configProvider = configProvider;
  }

  public static StripIdNumberStageFactory create(ExtractionModule extractionModule, Provider<IdNumberConfig> configProvider) {
    return new StripIdNumberStageFactory(extractionModule, configProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, IdNumberConfig idNumberConfig) {
    return Preconditions.checkNotNull(extractionModule.provideStripIdNumberStage(idNumberConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // Each call asks the provider for the config and reruns the module method; a null from the
    // module fails here with a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(this.module.provideStripIdNumberStage(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
