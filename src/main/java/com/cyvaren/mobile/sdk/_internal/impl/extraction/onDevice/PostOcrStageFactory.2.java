/*
 * Produces the ExtractionResult that the module's providePostOcrStage returns for a PostOcrConfig.
 * The injected get() runs provide(), which reads the config from its provider; the static
 * provideWith accepts a config directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.PostOcrConfig;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PostOcrStageFactory implements Factory {
  private final Provider<PostOcrConfig> configProvider;

  private final ExtractionModule module;

  public PostOcrStageFactory(ExtractionModule extractionModule, Provider<PostOcrConfig> configProvider) {
    this.module = extractionModule;
    this.configProvider = configProvider;
  }

  public static PostOcrStageFactory create(ExtractionModule extractionModule, Provider<PostOcrConfig> configProvider) {
    return new PostOcrStageFactory(extractionModule, configProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, PostOcrConfig postOcrConfig) {
    return Preconditions.checkNotNull(extractionModule.providePostOcrStage(postOcrConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // checkNotNull turns a null from providePostOcrStage into a NullPointerException carrying the
    // message shown, so get() never returns null.
    return Preconditions.checkNotNull(this.module.providePostOcrStage(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
