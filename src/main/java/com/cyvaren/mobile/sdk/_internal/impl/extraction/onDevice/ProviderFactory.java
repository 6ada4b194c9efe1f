/*
 * Obtains a BarCodeReader2 by passing a BarCodeEngine, taken from its provider, to
 * ExtractionModule.provideAustriaTitleNameStage. The instance getBarCodeReader and the static
 * provideProvider both call that module method and turn a null result into NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.barcode.BarCodeReader2;
import com.cyvaren.mobile.sdk.barcodesource.BarCodeEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Resolved each time getBarCodeReader runs.
   */
  private final Provider<BarCodeEngine> source;

  public ProviderFactory(ExtractionModule module, Provider<BarCodeEngine> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    return getBarCodeReader();
  }

  public BarCodeReader2 getBarCodeReader() {
    // The module method's return type is BarCodeReader2, which this factory hands on unchanged
    // after the null check.
    return Preconditions.checkNotNull(
        module.provideAustriaTitleNameStage(source.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory create(
      ExtractionModule module, Provider<BarCodeEngine> source) {
    return new ProviderFactory(module, source);
  }

  /** Proxies {@link ExtractionModule#provideAustriaTitleNameStage(BarCodeEngine)}. */
  public static BarCodeReader2 provideProvider(ExtractionModule instance, BarCodeEngine source) {
    // Callers supply the engine directly, so no provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideAustriaTitleNameStage(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
