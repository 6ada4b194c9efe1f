/*
 * Constructs an IdRegionExtractor directly from an AppConfig, an IdExtractor and
 * ExtractionSettings, each taken from its own provider, without going through ExtractionModule.
 * Unlike the module-backed factories beside it, it has no null check, because a constructor call
 * cannot yield null.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionSettings;
import com.cyvaren.mobile.sdk._internal.extraction.id.IdExtractor;
import com.cyvaren.mobile.sdk.config.AppConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtractorFactory2 implements Factory {
  private final Provider<AppConfig> cacheSource;

  private final Provider<IdExtractor> idSource;

  private final Provider<ExtractionSettings> settingsSource;

  public ExtractorFactory2(
      Provider<AppConfig> cacheSource,
      Provider<IdExtractor> idSource,
      Provider<ExtractionSettings> settingsSource) {
    this.cacheSource = cacheSource;
    this.idSource = idSource;
    this.settingsSource = settingsSource;
  }

  @Override
  public Object get() {
    return getIdRegionExtractor();
  }

  public IdRegionExtractor getIdRegionExtractor() {
    // The providers are queried in constructor-argument order, and a new IdRegionExtractor is
    // created on every call.
    return new IdRegionExtractor(cacheSource.get(), idSource.get(), settingsSource.get());
  }

  public static ExtractorFactory2 create(
      Provider<AppConfig> cacheSource,
      Provider<IdExtractor> idSource,
      Provider<ExtractionSettings> settingsSource) {
    return new ExtractorFactory2(cacheSource, idSource, settingsSource);
  }
}
