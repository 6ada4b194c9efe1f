/*
 * Turns an RttiHttpClient from the provider into an RttiRequestSender through
 * ProvidersModule.toRttiExtractor. get() delegates to provideRtti, which resolves the client at
 * each call, and the static overload accepts a client already in hand. Neither route returns null,
 * because the module result passes the null check first.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiHttpClient;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiRequestSender;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RttiFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<RttiHttpClient> provider;

  public RttiFactory(ProvidersModule module, Provider<RttiHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideRtti();
  }

  /**
   * Callers get an RttiRequestSender after the module result passes through Preconditions.checkNotNull with
   * a non-null message.
   */
  public RttiRequestSender provideRtti() {
    return Preconditions.checkNotNull(module.toRttiExtractor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RttiFactory create(ProvidersModule module,
      Provider<RttiHttpClient> provider) {
    return new RttiFactory(module, provider);
  }

  /**
   * Lets a caller build the sender without creating an RttiFactory, and applies the same null
   * check.
   */
  public static RttiRequestSender provideRtti(ProvidersModule instance, RttiHttpClient client) {
    return Preconditions.checkNotNull(instance.toRttiExtractor(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
