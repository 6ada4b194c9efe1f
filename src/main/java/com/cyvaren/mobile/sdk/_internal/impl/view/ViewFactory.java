package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class ViewFactory implements Factory {
   private final DeviceHardwareModel<Context> contextProvider;

   @Override
   public Object get() {
      return newView();
   }

   public ViewFactory(DeviceHardwareModel<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public CaptureMessagesView newView() {
      return new CaptureMessagesView(contextProvider.get());
   }

   public static ViewFactory create(DeviceHardwareModel<Context> contextProvider) {
      return new ViewFactory(contextProvider);
   }
}
