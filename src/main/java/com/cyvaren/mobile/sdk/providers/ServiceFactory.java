/*
 * Supplies an IdGenerator by passing a UuidGenerator from the provider to
 * ProvidersModule.provideIdGenerator, so dependents rely on the IdGenerator type rather than on
 * UuidGenerator. The generator is fetched at each call of the instance method, and the static
 * overload takes one directly. A null result throws NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.IdGenerator;
import com.cyvaren.mobile.sdk._internal.impl.UuidGenerator;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<UuidGenerator> provider;

  public ServiceFactory(ProvidersModule module, Provider<UuidGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideService();
  }

  public IdGenerator provideService() {
    return Preconditions.checkNotNull(module.provideIdGenerator(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(ProvidersModule module,
      Provider<UuidGenerator> provider) {
    return new ServiceFactory(module, provider);
  }

  /**
   * Same conversion and null check, without a Provider.
   */
  public static IdGenerator provideService(ProvidersModule instance, UuidGenerator generator) {
    return Preconditions.checkNotNull(instance.provideIdGenerator(generator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
