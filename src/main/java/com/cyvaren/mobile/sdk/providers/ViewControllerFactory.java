/*
 * Provides a ProgressView built by ProvidersModule.provideProgressView from a SpinnerController
 * taken from the provider. The controller is resolved on every call to provideViewController or
 * get(), and the static overload uses one the caller supplies. If the module returns null,
 * NullPointerException is thrown with the message shown instead of null being handed back.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.SpinnerController;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewControllerFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<SpinnerController> provider;

  public ViewControllerFactory(ProvidersModule module, Provider<SpinnerController> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideViewController();
  }

  /**
   * Typed as ProgressView, so callers work against that type, not SpinnerController.
   */
  public ProgressView provideViewController() {
    return Preconditions.checkNotNull(module.provideProgressView(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewControllerFactory create(ProvidersModule module,
      Provider<SpinnerController> provider) {
    return new ViewControllerFactory(module, provider);
  }

  public static ProgressView provideViewController(ProvidersModule instance,
      SpinnerController spinnerController) {
    return Preconditions.checkNotNull(instance.provideProgressView(spinnerController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
