/*
 * Supplies a BarCodeReaderWithCredentials to the dependency graph by handing a
 * FallbackBarCodeReader, pulled from its provider, to
 * ExtractionModule.provideBarCodeReaderWithCredentials. The instance path (create, then get) and
 * the static provideConfig path reach the same module method, and both reject a null result.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.barcode.BarCodeReaderWithCredentials;
import com.cyvaren.mobile.sdk.barcode2.FallbackBarCodeReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Resolved again on every getBarCodeReaderWithCredentials call, not once at construction.
   */
  private final Provider<FallbackBarCodeReader> source;

  public ConfigFactory(ExtractionModule module, Provider<FallbackBarCodeReader> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    return getBarCodeReaderWithCredentials();
  }

  public BarCodeReaderWithCredentials getBarCodeReaderWithCredentials() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideBarCodeReaderWithCredentials(source.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigFactory create(
      ExtractionModule module, Provider<FallbackBarCodeReader> source) {
    return new ConfigFactory(module, source);
  }

  /** Proxies {@link ExtractionModule#provideBarCodeReaderWithCredentials(FallbackBarCodeReader)}. */
  public static BarCodeReaderWithCredentials provideConfig(
      ExtractionModule instance, FallbackBarCodeReader source) {
    // The caller passes the module and the reader directly, so no provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideBarCodeReaderWithCredentials(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
