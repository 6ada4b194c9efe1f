/*
 * Supplies a DocumentOverlayFrameView by converting a DocumentOverlayFrameViewImpl from its
 * Provider through ProvidersModule.toViewG. The raw Factory get() returns Object and delegates to
 * provideDocumentOverlayFrameView. The static provideInstance performs the identical conversion
 * for an impl passed in directly, with the same non-null requirement.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.DocumentOverlayFrameViewImpl;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewGFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<DocumentOverlayFrameViewImpl> provider;

  public ViewGFactory(ProvidersModule providersModule, Provider<DocumentOverlayFrameViewImpl> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideDocumentOverlayFrameView();
  }

  /**
   * The Provider lookup happens inside the call, so each request may get a different impl unless
   * the provider itself returns one shared instance. A null from toViewG throws.
   */
  public DocumentOverlayFrameView provideDocumentOverlayFrameView() {
    return Preconditions.checkNotNull(
        module.toViewG(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewGFactory create(ProvidersModule providersModule,
      Provider<DocumentOverlayFrameViewImpl> provider) {
    return new ViewGFactory(providersModule, provider);
  }

  public static DocumentOverlayFrameView provideInstance(ProvidersModule providersModule,
                                                         DocumentOverlayFrameViewImpl frameView) {
    return Preconditions.checkNotNull(
        providersModule.toViewG(frameView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
