package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.kmc.ken.engines.DocumentDetector;
import com.cyvaren.kmc.ken.engines.IDocumentDetector;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The interface is typed here, so get() returns IDocumentDetector itself and needs no separate
 * provide method.
 */
public final class DocumentDetectorFactory implements Factory<IDocumentDetector> {
  private final ProvidersModule module;
  private final Provider<DocumentDetector> provider;

  public DocumentDetectorFactory(ProvidersModule providersModule,
      Provider<DocumentDetector> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public IDocumentDetector get() {
    return Preconditions.checkNotNull(
        module.toDocumentDetector(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is validated.
   */
  public static DocumentDetectorFactory create(ProvidersModule providersModule,
      Provider<DocumentDetector> provider) {
    return new DocumentDetectorFactory(providersModule, provider);
  }

  public static IDocumentDetector provideInstance(ProvidersModule providersModule,
                                                  DocumentDetector detector) {
    return Preconditions.checkNotNull(
        providersModule.toDocumentDetector(detector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
