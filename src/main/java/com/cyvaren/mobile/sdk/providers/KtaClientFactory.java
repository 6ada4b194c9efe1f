/*
 * Turns a KtaServiceCaller taken from the provider into a KtaClient through
 * ProvidersModule.toKtaServiceCaller, whose return type here is KtaClient. The instance method
 * resolves the caller on each invocation, and the static overload uses one already in hand. A null
 * from the module throws NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaClient;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaServiceCaller;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KtaClientFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<KtaServiceCaller> provider;

  public KtaClientFactory(ProvidersModule module,
      Provider<KtaServiceCaller> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideKtaClient();
  }

  public KtaClient provideKtaClient() {
    // Whatever the module returns is typed KtaClient; the KtaServiceCaller is only its input.
    return Preconditions.checkNotNull(module.toKtaServiceCaller(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KtaClientFactory create(ProvidersModule module,
      Provider<KtaServiceCaller> provider) {
    return new KtaClientFactory(module, provider);
  }

  public static KtaClient provideKtaClient(ProvidersModule instance,
      KtaServiceCaller caller) {
    return Preconditions.checkNotNull(instance.toKtaServiceCaller(caller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
