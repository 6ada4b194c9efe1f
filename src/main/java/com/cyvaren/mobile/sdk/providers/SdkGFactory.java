/*
 * Supplies a BitmapSource by running a BitmapSourceImpl from the injected Provider through
 * ProvidersModule.toBitmapSource. Every path through the class ends in Preconditions.checkNotNull,
 * so a null from the module surfaces as NullPointerException rather than as a null BitmapSource.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.impl.BitmapSourceImpl;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkGFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<BitmapSourceImpl> provider;

  public SdkGFactory(ProvidersModule providersModule, Provider<BitmapSourceImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideBitmapSource();
  }

  /**
   * Calls run in a fixed order: provider, then module, then null check. An exception from
   * provider.get() therefore prevents toBitmapSource from running.
   */
  public BitmapSource provideBitmapSource() {
    return Preconditions.checkNotNull(
        module.toBitmapSource(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SdkGFactory create(ProvidersModule providersModule, Provider<BitmapSourceImpl> provider) {
    return new SdkGFactory(providersModule, provider);
  }

  public static BitmapSource provideInstance(ProvidersModule providersModule, BitmapSourceImpl bitmapSource) {
    return Preconditions.checkNotNull(
        providersModule.toBitmapSource(bitmapSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
