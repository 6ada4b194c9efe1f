/*
 * Creates the LocalProjectProvider from an Android Context through
 * ExtractionModule.provideLocalProjectProvider. Unlike the raw factories in this package, it
 * implements Factory<LocalProjectProvider>, so get returns the typed value directly and performs
 * the null check itself.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import android.content.Context;

import com.cyvaren.mobile.sdk.extract.id.LocalProjectProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalProjectProviderFactory implements Factory<LocalProjectProvider> {
  private final ExtractionModule module;

  private final Provider<Context> context;

  public LocalProjectProviderFactory(ExtractionModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public LocalProjectProvider get() {
    // The Context is resolved on every call, and a null result from the module throws
    // NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        module.provideLocalProjectProvider(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalProjectProviderFactory create(
      ExtractionModule module, Provider<Context> context) {
    return new LocalProjectProviderFactory(module, context);
  }

  /** Proxies {@link ExtractionModule#provideLocalProjectProvider(Context)}. */
  public static LocalProjectProvider provideLocalProject(
      ExtractionModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLocalProjectProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
