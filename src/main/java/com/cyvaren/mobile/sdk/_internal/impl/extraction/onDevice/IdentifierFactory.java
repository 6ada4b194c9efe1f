/*
 * Supplies a FieldMerger built by ExtractionModule.provideFieldMerger from an IdentitySource taken
 * from its provider, and rejects a null result with NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentifierFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<IdentitySource> source;

  public IdentifierFactory(ExtractionModule module, Provider<IdentitySource> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    return getFieldMerger();
  }

  public FieldMerger getFieldMerger() {
    // The IdentitySource is resolved on each call.
    return Preconditions.checkNotNull(
        module.provideFieldMerger(source.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifierFactory create(
      ExtractionModule module, Provider<IdentitySource> source) {
    return new IdentifierFactory(module, source);
  }

  /** Proxies {@link ExtractionModule#provideFieldMerger(IdentitySource)}. */
  public static FieldMerger provideIdentifier(
      ExtractionModule instance, Object source) {
    // source arrives as Object and is cast to IdentitySource, so any other type throws
    // ClassCastException before the module runs; a null source passes the cast unchanged.
    return Preconditions.checkNotNull(
        instance.provideFieldMerger((IdentitySource) source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
