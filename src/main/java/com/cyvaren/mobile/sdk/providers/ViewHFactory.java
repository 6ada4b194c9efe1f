/*
 * Turns a FaceRectView from the injected Provider into the FaceRectDisplay returned by
 * ProvidersModule.toViewH. get() delegates to provideFaceRectDisplay. Both that method and the
 * static provideInstance reject a null result by throwing NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.FaceRectView;
import com.cyvaren.mobile.sdk._internal.view.FaceRectDisplay;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<FaceRectView> provider;

  /**
   * Only stores its arguments. A null module or provider goes unnoticed until the first
   * provideFaceRectDisplay call.
   */
  public ViewHFactory(ProvidersModule providersModule,
      Provider<FaceRectView> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideFaceRectDisplay();
  }

  public FaceRectDisplay provideFaceRectDisplay() {
    return Preconditions.checkNotNull(
        module.toViewH(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewHFactory create(ProvidersModule providersModule,
      Provider<FaceRectView> provider) {
    return new ViewHFactory(providersModule, provider);
  }

  public static FaceRectDisplay provideInstance(ProvidersModule providersModule,
                                                FaceRectView faceRectView) {
    return Preconditions.checkNotNull(
        providersModule.toViewH(faceRectView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
