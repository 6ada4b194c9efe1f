/*
 * Produces a DebugView from an androidx ViewModel supplied by the injected Provider, via
 * ProvidersModule.toViewF. get() forwards to provideDebugView. A null result from toViewF throws
 * NullPointerException with the message given to Preconditions.checkNotNull.
 */
package com.cyvaren.mobile.sdk.providers;

import androidx.lifecycle.ViewModel;
import com.cyvaren.mobile.sdk._internal.view.DebugView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ViewModel> provider;

  public ViewFFactory(ProvidersModule providersModule,
      Provider<ViewModel> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideDebugView();
  }

  public DebugView provideDebugView() {
    return Preconditions.checkNotNull(
        module.toViewF(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFFactory create(ProvidersModule providersModule,
      Provider<ViewModel> provider) {
    return new ViewFFactory(providersModule, provider);
  }

  /**
   * Static form that takes a ViewModel the caller already holds and skips the Provider.
   */
  public static DebugView provideInstance(ProvidersModule providersModule, ViewModel viewModel) {
    return Preconditions.checkNotNull(
        providersModule.toViewF(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
