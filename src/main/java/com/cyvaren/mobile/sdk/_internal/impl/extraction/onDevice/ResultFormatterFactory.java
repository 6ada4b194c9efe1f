/*
 * Provides the ResultFormatter that the module's provideResultFormatter builds around a
 * ClassificationService. get() calls provide(), which obtains the service from its provider and
 * passes it to the module; provideWith does the same with a service passed in directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.classifier.ClassificationService;
import com.cyvaren.mobile.sdk.format.ResultFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResultFormatterFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<ClassificationService> classificationServiceProvider;

  public ResultFormatterFactory(ExtractionModule extractionModule, Provider<ClassificationService> classificationServiceProvider) {
    this.module = extractionModule;
    this.classificationServiceProvider = classificationServiceProvider;
  }

  public static ResultFormatterFactory create(ExtractionModule extractionModule, Provider<ClassificationService> classificationServiceProvider) {
    return new ResultFormatterFactory(extractionModule, classificationServiceProvider);
  }

  public static ResultFormatter provideWith(ExtractionModule extractionModule, ClassificationService classificationService) {
    return Preconditions.checkNotNull(extractionModule.provideResultFormatter(classificationService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ResultFormatter provide() {
    // The service is requested from its provider on each call and the module method runs each
    // time; checkNotNull makes a null formatter fail immediately with a NullPointerException.
    return Preconditions.checkNotNull(this.module.provideResultFormatter(this.classificationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Because Factory is raw here, get() is typed Object and callers must cast it to
   * ResultFormatter.
   */
  @Override
  public final Object get() {
    return provide();
  }
}
