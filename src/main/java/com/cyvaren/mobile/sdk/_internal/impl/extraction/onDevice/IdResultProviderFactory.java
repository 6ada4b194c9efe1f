/*
 * Yields the DocumentReader that the module's provideDocumentReader makes from a
 * VrsDocumentReader. get() delegates to provide(), which fetches the reader from its provider and
 * hands it to the module. provideWith is the static route for a caller that already has the module
 * and the reader.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IdResultProviderFactory implements Factory {
  private final Provider<VrsDocumentReader> documentReaderProvider;

  private final ExtractionModule module;

  public IdResultProviderFactory(ExtractionModule extractionModule, Provider<VrsDocumentReader> documentReaderProvider) {
    this.module = extractionModule;
    this.documentReaderProvider = documentReaderProvider;
  }

  public static IdResultProviderFactory create(ExtractionModule extractionModule, Provider<VrsDocumentReader> documentReaderProvider) {
    return new IdResultProviderFactory(extractionModule, documentReaderProvider);
  }

  public static DocumentReader provideWith(ExtractionModule extractionModule, VrsDocumentReader vrsDocumentReader) {
    return Preconditions.checkNotNull(extractionModule.provideDocumentReader(vrsDocumentReader), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final DocumentReader provide() {
    // The module's result passes through checkNotNull, so a null return fails here with a
    // NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(this.module.provideDocumentReader(this.documentReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
