/*
 * Hands out the IProjectProvider that the module's provideProjectProvider builds from a
 * ContextHelper. get() forwards to provide(), which takes the ContextHelper from its provider, and
 * provideWith serves callers that already hold one.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.extract.id.IProjectProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProjectProviderFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  public ProjectProviderFactory(ExtractionModule extractionModule, Provider<ContextHelper> contextHelperProvider) {
    this.module = extractionModule;
    this.contextHelperProvider = contextHelperProvider;
  }

  public static ProjectProviderFactory create(ExtractionModule extractionModule, Provider<ContextHelper> contextHelperProvider) {
    return new ProjectProviderFactory(extractionModule, contextHelperProvider);
  }

  public static IProjectProvider provideWith(ExtractionModule extractionModule, ContextHelper contextHelper) {
    return Preconditions.checkNotNull(extractionModule.provideProjectProvider(contextHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final IProjectProvider provide() {
    // Every call asks the ContextHelper provider again and reruns the module method; whether the
    // same instance comes back depends on how that provider is bound, not on this class.
    return Preconditions.checkNotNull(this.module.provideProjectProvider(this.contextHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
