/*
 * Produces an SdkComponent by passing an SdkComponentImpl from its Provider to
 * ProvidersModule.toSdkComponent and rejecting null. get() forwards to provideSdkComponent. The
 * static provideInstance takes the impl directly for callers that already hold one.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.SdkComponent;
import com.cyvaren.mobile.sdk._internal.impl.SdkComponentImpl;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkFFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<SdkComponentImpl> provider;

  /**
   * Both references are stored without checks. A null one fails only when provideSdkComponent
   * first dereferences it.
   */
  public SdkFFactory(ProvidersModule providersModule, Provider<SdkComponentImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideSdkComponent();
  }

  public SdkComponent provideSdkComponent() {
    return Preconditions.checkNotNull(
        module.toSdkComponent(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SdkFFactory create(ProvidersModule providersModule, Provider<SdkComponentImpl> provider) {
    return new SdkFFactory(providersModule, provider);
  }

  public static SdkComponent provideInstance(ProvidersModule providersModule, SdkComponentImpl component) {
    return Preconditions.checkNotNull(
        providersModule.toSdkComponent(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
