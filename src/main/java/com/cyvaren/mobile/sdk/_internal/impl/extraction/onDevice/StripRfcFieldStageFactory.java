/*
 * Provides the ExtractionResult that the module's provideStripRfcFieldStage returns for an
 * RfcFieldConfig. get() forwards to provide(), which reads the config from its provider, and
 * provideWith is the static form for callers that already have a config.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.RfcFieldConfig;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StripRfcFieldStageFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<RfcFieldConfig> configProvider;

  public StripRfcFieldStageFactory(ExtractionModule extractionModule, Provider<RfcFieldConfig> configProvider) {
    this.module = extractionModule;
    this.configProvider = configProvider;
  }

  public static StripRfcFieldStageFactory create(ExtractionModule extractionModule, Provider<RfcFieldConfig> configProvider) {
    return new StripRfcFieldStageFactory(extractionModule, configProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, RfcFieldConfig rfcFieldConfig) {
    return Preconditions.checkNotNull(extractionModule.provideStripRfcFieldStage(rfcFieldConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // The config provider is queried on every call and the result is not stored; checkNotNull
    // throws a NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(this.module.provideStripRfcFieldStage(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
