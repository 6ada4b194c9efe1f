/*
 * Supplies the ImageParamsStore that ProvidersModule.toInternalE returns for an
 * ImageParamsStoreImpl taken from the injected Provider. The raw Factory get() returns Object and
 * simply forwards to provideImageParamsStore. Code that needs the typed store calls that method or
 * the static provideInstance.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.impl.ImageParamsStoreImpl;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkEFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ImageParamsStoreImpl> provider;

  public SdkEFactory(ProvidersModule providersModule,
      Provider<ImageParamsStoreImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideImageParamsStore();
  }

  /**
   * If the provider returns one shared store, every call yields whatever toInternalE makes of it,
   * because this class adds no caching. A null result throws.
   */
  public ImageParamsStore provideImageParamsStore() {
    return Preconditions.checkNotNull(
        module.toInternalE(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SdkEFactory create(ProvidersModule providersModule,
      Provider<ImageParamsStoreImpl> provider) {
    return new SdkEFactory(providersModule, provider);
  }

  public static ImageParamsStore provideInstance(ProvidersModule providersModule,
                                                 ImageParamsStoreImpl store) {
    return Preconditions.checkNotNull(
        providersModule.toInternalE(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
