/*
 * Produces the IdExtractor by giving ExtractionModule.provideIdExtractor a ProjectSource and a
 * TracedOcrEngine as Lazy handles rather than resolved values. Neither provider's get is called
 * here, so building the extractor does not by itself create those dependencies; when they are
 * resolved is left to the module. A null extractor from the module raises NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.IdExtractor;
import com.cyvaren.mobile.sdk.tracing.TracedOcrEngine;

import dagger.Lazy;

import dagger.internal.Factory;
import injection.Lazies;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdExtractorFactory3 implements Factory {
  private final ExtractionModule module;

  private final Provider<ProjectSource> source;

  private final Provider<TracedOcrEngine> settings;

  public IdExtractorFactory3(
      ExtractionModule module,
      Provider<ProjectSource> source,
      Provider<TracedOcrEngine> settings) {
    this.module = module;
    this.source = source;
    this.settings = settings;
  }

  @Override
  public Object get() {
    return getIdExtractor();
  }

  public IdExtractor getIdExtractor() {
    // Lazies.of wraps each provider on every call, not once in the constructor.
    return Preconditions.checkNotNull(
        module.provideIdExtractor(Lazies.of(source), Lazies.of(settings)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdExtractorFactory3 create(
      ExtractionModule module,
      Provider<ProjectSource> source,
      Provider<TracedOcrEngine> settings) {
    return new IdExtractorFactory3(module, source, settings);
  }

  /** Proxies {@link ExtractionModule#provideIdExtractor(Lazy, Lazy)}. */
  public static IdExtractor provideIdExtractor(
      ExtractionModule instance,
      Lazy<ProjectSource> source,
      Lazy<TracedOcrEngine> settings) {
    // Callers on this static path supply the Lazy handles themselves, so no provider is involved.
    return Preconditions.checkNotNull(
        instance.provideIdExtractor(source, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
