/*
 * Produces a GuidingLineSource from a MessageRotationHelper obtained through the injected
 * Provider, using ProvidersModule.toViewJ. get() forwards to provideGuidingLineSource, and the
 * static provideInstance offers the same conversion for a helper supplied directly. Every path
 * ends in a null check that throws NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.MessageRotationHelper;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewJFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<MessageRotationHelper> provider;

  public ViewJFactory(ProvidersModule providersModule,
      Provider<MessageRotationHelper> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideGuidingLineSource();
  }

  /**
   * The helper is requested from the provider and converted anew on each call; this factory caches
   * nothing.
   */
  public GuidingLineSource provideGuidingLineSource() {
    return Preconditions.checkNotNull(
        module.toViewJ(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewJFactory create(ProvidersModule providersModule,
      Provider<MessageRotationHelper> provider) {
    return new ViewJFactory(providersModule, provider);
  }

  public static GuidingLineSource provideInstance(ProvidersModule providersModule,
                                                  MessageRotationHelper messageRotationHelper) {
    return Preconditions.checkNotNull(
        providersModule.toViewJ(messageRotationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
