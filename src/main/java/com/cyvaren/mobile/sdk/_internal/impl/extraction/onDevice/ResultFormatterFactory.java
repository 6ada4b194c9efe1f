package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.classifier.ClassificationService;
import com.cyvaren.mobile.sdk.format.ResultFormatter;

import inject.InstanceFactory;
import inject.InstanceProvider;
import inject.NullChecks;

/**
 * Builds the ResultFormatter through ExtractionModule.provideResultFormatter from a
 * ClassificationService.
 */
public final class ResultFormatterFactory implements InstanceFactory {
  private final ExtractionModule module;

  private final InstanceProvider<ClassificationService> classificationServiceProvider;

  public ResultFormatterFactory(ExtractionModule extractionModule, InstanceProvider<ClassificationService> classificationServiceProvider) {
    this.module = extractionModule;
    this.classificationServiceProvider = classificationServiceProvider;
  }

  public static ResultFormatterFactory create(ExtractionModule extractionModule, InstanceProvider<ClassificationService> classificationServiceProvider) {
    return new ResultFormatterFactory(extractionModule, classificationServiceProvider);
  }

  /**
   * Same call and null check as provide(), for a caller that already holds the service.
   */
  public static ResultFormatter provideWith(ExtractionModule extractionModule, ClassificationService classificationService) {
    return NullChecks.checkNotNull(extractionModule.provideResultFormatter(classificationService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ResultFormatter provide() {
    // The service is fetched from its provider on every call, and the module is called again each
    // time.
    return NullChecks.checkNotNull(this.module.provideResultFormatter(this.classificationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped entry point for the factory interface. Delegating to provide() keeps the null check.
   */
  @Override
  public final Object get() {
    return provide();
  }
}
