/*
 * Produces the ExtractionResult that the module's provideSetImageHolderStage returns for an
 * ImageHolderConfig. get() calls provide(), which reads the config from its provider, and
 * provideWith takes a config directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.ImageHolderConfig;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SetImageHolderStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<ImageHolderConfig> configProvider;

  public SetImageHolderStageFactory(ExtractionModule extractionModule, Provider<ImageHolderConfig> configProvider) {
    this.module = extractionModule;
    this.configProvider = configProvider;
  }

  public static SetImageHolderStageFactory create(ExtractionModule extractionModule, Provider<ImageHolderConfig> configProvider) {
    return new SetImageHolderStageFactory(extractionModule, configProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, ImageHolderConfig imageHolderConfig) {
    return Preconditions.checkNotNull(extractionModule.provideSetImageHolderStage(imageHolderConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // The config is fetched from its provider on every call and the module method runs each time;
    // a null return throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(this.module.provideSetImageHolderStage(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * get() is typed Object because Factory is raw, so callers cast the result.
   */
  @Override
  public final Object get() {
    return provide();
  }
}
