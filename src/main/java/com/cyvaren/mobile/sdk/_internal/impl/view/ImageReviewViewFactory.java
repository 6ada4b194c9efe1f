package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class ImageReviewViewFactory implements Factory {
   private final DeviceHardwareModel<Context> contextProvider;

   @Override
   public Object get() {
      return newView();
   }

   public ImageReviewViewFactory(DeviceHardwareModel<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public ImageReviewView newView() {
      return new ImageReviewView(contextProvider.get());
   }

   public static ImageReviewViewFactory create(DeviceHardwareModel<Context> contextProvider) {
      return new ImageReviewViewFactory(contextProvider);
   }
}
