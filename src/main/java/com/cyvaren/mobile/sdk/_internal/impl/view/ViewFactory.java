/*
 * Supplies a new CaptureMessagesView for each get or newView call, built from the Context its
 * Provider returns at that moment; create is a static shortcut to the constructor.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewFactory implements Factory {
   private final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return newView();
   }

   public ViewFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public CaptureMessagesView newView() {
      return new CaptureMessagesView(contextProvider.get());
   }

   public static ViewFactory create(Provider<Context> contextProvider) {
      return new ViewFactory(contextProvider);
   }
}
