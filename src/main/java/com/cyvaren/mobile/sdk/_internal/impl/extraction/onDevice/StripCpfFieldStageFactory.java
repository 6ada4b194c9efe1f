/*
 * Supplies the ExtractionResult that the module's provideStripCpfFieldStage builds from a
 * CpfFieldConfig. get() delegates to provide(), which obtains the config from its provider, and
 * provideWith serves callers that already hold the module and a config.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.CpfFieldConfig;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StripCpfFieldStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<CpfFieldConfig> configProvider;

  public StripCpfFieldStageFactory(ExtractionModule extractionModule, Provider<CpfFieldConfig> configProvider) {
    this.module = extractionModule;
    this.configProvider = configProvider;
  }

  public static StripCpfFieldStageFactory create(ExtractionModule extractionModule, Provider<CpfFieldConfig> configProvider) {
    return new StripCpfFieldStageFactory(extractionModule, configProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, CpfFieldConfig cpfFieldConfig) {
    return Preconditions.checkNotNull(extractionModule.provideStripCpfFieldStage(cpfFieldConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // Nothing is cached: each call requests the config again and calls the module anew, and
    // checkNotNull throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(this.module.provideStripCpfFieldStage(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
