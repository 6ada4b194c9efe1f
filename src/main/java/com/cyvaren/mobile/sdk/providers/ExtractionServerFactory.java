/*
 * Builds an IExtractionServer from an Android Context by calling
 * ProvidersModule.provideExtractionServer with the value its Context provider returns. It
 * implements the typed Factory<IExtractionServer>, so no cast is needed on get().
 */
package com.cyvaren.mobile.sdk.providers;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtractionServerFactory implements Factory<IExtractionServer> {
  private final ProvidersModule module;
  private final Provider<Context> context;

  public ExtractionServerFactory(ProvidersModule providersModule,
      Provider<Context> context) {
    this.module = providersModule;
    this.context = context;
  }

  /**
   * The Context is fetched and the module is asked afresh on each call. A null server throws
   * NullPointerException instead of being returned.
   */
  @Override
  public IExtractionServer get() {
    return Preconditions.checkNotNull(
        module.provideExtractionServer(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExtractionServerFactory create(ProvidersModule providersModule,
      Provider<Context> context) {
    return new ExtractionServerFactory(providersModule, context);
  }

  public static IExtractionServer provideInstance(ProvidersModule providersModule, Context context) {
    return Preconditions.checkNotNull(
        providersModule.provideExtractionServer(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
