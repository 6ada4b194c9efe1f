/*
 * Supplies, as a Dagger Factory, the ExtractionResult built by the module's
 * provideProcessImageStage from a BothImagesStage. get() goes through provide(), which pulls the
 * stage from its provider and passes it to the module. The static provideWith does the same for a
 * caller that already holds both values.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idextraction.BothImagesStage;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<BothImagesStage> bothImagesStageProvider;

  public ConfigProviderFactory(ExtractionModule extractionModule, Provider<BothImagesStage> bothImagesStageProvider) {
    this.module = extractionModule;
    this.bothImagesStageProvider = bothImagesStageProvider;
  }

  public static ConfigProviderFactory create(ExtractionModule extractionModule, Provider<BothImagesStage> bothImagesStageProvider) {
    return new ConfigProviderFactory(extractionModule, bothImagesStageProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, BothImagesStage bothImagesStage) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so this path never hands back null.
    return Preconditions.checkNotNull(extractionModule.provideProcessImageStage(bothImagesStage), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    return Preconditions.checkNotNull(this.module.provideProcessImageStage(this.bothImagesStageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory is used as a raw type here, so get() is typed Object and callers must cast the
   * ExtractionResult that provide() returns.
   */
  @Override
  public final Object get() {
    return provide();
  }
}
