/*
 * Supplies an ExtractionHandler from ExtractionModule.provideExtractionHandler, which takes
 * ExtractionSettings as its input. The settings Provider is resolved on each get(), or buildResult
 * can be used with settings the caller already has. A null from the module is turned into a
 * NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.adapters.ExtractionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExtractionHandlerFactory implements Factory
{
  private final ExtractionModule module;
  private final Provider<ExtractionSettings> source;

  public ExtractionHandlerFactory(ExtractionModule module, Provider<ExtractionSettings> source)
  {
    this.module = module;
    this.source = source;
  }
  
  public ExtractionHandler provideHandler()
  {
    // There is no caching, so a handler built later reflects whatever settings the provider
    // returns at that moment.
    return Preconditions.checkNotNull(this.module.provideExtractionHandler(this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ExtractionHandlerFactory create(ExtractionModule module, Provider<ExtractionSettings> source)
  {
    return new ExtractionHandlerFactory(module, source);
  }
  
  public static ExtractionHandler buildResult(ExtractionModule module, ExtractionSettings source)
  {
    return Preconditions.checkNotNull(module.provideExtractionHandler(source), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideHandler();
  }
}
