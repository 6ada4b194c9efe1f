/*
 * Supplies the ExtractionResult built by the module's provideSvkMrzFieldStage from an
 * SvkMrzConfig. get() calls provide(), which fetches the config from its provider, and provideWith
 * does the same with a config passed in.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.SvkMrzConfig;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SvkMrzFieldStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<SvkMrzConfig> configProvider;

  public SvkMrzFieldStageFactory(ExtractionModule extractionModule, Provider<SvkMrzConfig> configProvider) {
    this.module = extractionModule;
    this.configProvider = configProvider;
  }

  public static SvkMrzFieldStageFactory create(ExtractionModule extractionModule, Provider<SvkMrzConfig> configProvider) {
    return new SvkMrzFieldStageFactory(extractionModule, configProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, SvkMrzConfig svkMrzConfig) {
    return Preconditions.checkNotNull(extractionModule.provideSvkMrzFieldStage(svkMrzConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // Each call requests the config again and reruns the module method; checkNotNull turns a null
    // return into a NullPointerException, so get() never yields null.
    return Preconditions.checkNotNull(this.module.provideSvkMrzFieldStage(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
