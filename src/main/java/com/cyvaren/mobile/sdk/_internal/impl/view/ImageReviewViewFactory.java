/*
 * Builds a new ImageReviewView for each get or newView call from a Context Provider; create is a
 * static shortcut to the constructor.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageReviewViewFactory implements Factory {
   private final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return newView();
   }

   public ImageReviewViewFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public ImageReviewView newView() {
      // The Context is fetched from the provider on every call, not cached.
      return new ImageReviewView(contextProvider.get());
   }

   public static ImageReviewViewFactory create(Provider<Context> contextProvider) {
      return new ImageReviewViewFactory(contextProvider);
   }
}
