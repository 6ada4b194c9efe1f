/*
 * Obtains a CircleAnimationView by handing a ViewController from its Provider to
 * ProvidersModule.toViewE. The class implements raw Factory, so get() returns Object.
 * provideCircleAnimationView and the static provideInstance return the typed view, and both are
 * guarded by the same null check.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.ViewController;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewEFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ViewController> provider;

  public ViewEFactory(ProvidersModule providersModule,
      Provider<ViewController> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCircleAnimationView();
  }

  /**
   * Each call fetches a controller and converts it again; nothing is remembered between calls.
   */
  public CircleAnimationView provideCircleAnimationView() {
    return Preconditions.checkNotNull(
        module.toViewE(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewEFactory create(ProvidersModule providersModule,
      Provider<ViewController> provider) {
    return new ViewEFactory(providersModule, provider);
  }

  public static CircleAnimationView provideInstance(ProvidersModule providersModule, ViewController input) {
    return Preconditions.checkNotNull(
        providersModule.toViewE(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
