/*
 * Dagger factory that builds a FaceRectView from a Context provider; every get call constructs a
 * new view with no caching, and the static create method builds the factory.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceRectViewProvider implements Factory {
  private final Provider<Context> contextProvider;

  public FaceRectViewProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideFaceRectView();
  }

  public FaceRectView provideFaceRectView() {
    return new FaceRectView(contextProvider.get());
  }

  public static FaceRectViewProvider create(Provider<Context> contextProvider) {
    return new FaceRectViewProvider(contextProvider);
  }
}
