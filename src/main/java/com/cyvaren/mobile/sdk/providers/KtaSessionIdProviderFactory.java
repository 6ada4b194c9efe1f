/*
 * Produces an IKtaSessionIdProviderFactory from a KtaSessionIdProviderFactoryImpl obtained through
 * its Provider, using ProvidersModule.toKtaSessionIdProviderFactory. The class is a raw Dagger
 * Factory, so get() returns Object and delegates to provideKtaSessionIdProviderFactory. Callers
 * can use that method's typed result without a cast.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.IKtaSessionIdProviderFactory;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaSessionIdProviderFactoryImpl;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KtaSessionIdProviderFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<KtaSessionIdProviderFactoryImpl> provider;

  public KtaSessionIdProviderFactory(ProvidersModule providersModule,
      Provider<KtaSessionIdProviderFactoryImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideKtaSessionIdProviderFactory();
  }

  /**
   * Order matters for failures: the Provider is asked first, then the module converts, then
   * checkNotNull throws NullPointerException with the message below if the module returned null.
   */
  public IKtaSessionIdProviderFactory provideKtaSessionIdProviderFactory() {
    return Preconditions.checkNotNull(
        module.toKtaSessionIdProviderFactory(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KtaSessionIdProviderFactory create(ProvidersModule providersModule,
      Provider<KtaSessionIdProviderFactoryImpl> provider) {
    return new KtaSessionIdProviderFactory(providersModule, provider);
  }

  /**
   * Performs the same conversion and null check for an impl the caller already holds, without
   * consulting the Provider.
   */
  public static IKtaSessionIdProviderFactory provideInstance(ProvidersModule providersModule,
                                                             KtaSessionIdProviderFactoryImpl factory) {
    return Preconditions.checkNotNull(
        providersModule.toKtaSessionIdProviderFactory(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
