/*
 * Produces an OverlayHost by passing a MessageView from the provider to
 * ProvidersModule.provideOverlayHost. The MessageView is resolved at each call of the instance
 * method, while the static overload uses one passed in. A null host from the module throws
 * NullPointerException rather than reaching dependents.
 */
package com.cyvaren.mobile.sdk.providers;

import support.MessageView;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewOverlayFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<MessageView> provider;

  public ViewOverlayFactory(ProvidersModule module, Provider<MessageView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideViewOverlay();
  }

  public OverlayHost provideViewOverlay() {
    return Preconditions.checkNotNull(module.provideOverlayHost(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewOverlayFactory create(ProvidersModule module,
      Provider<MessageView> provider) {
    return new ViewOverlayFactory(module, provider);
  }

  /**
   * Needs no factory object, for use when the MessageView is already resolved.
   */
  public static OverlayHost provideViewOverlay(ProvidersModule instance, MessageView messageView) {
    return Preconditions.checkNotNull(instance.provideOverlayHost(messageView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
