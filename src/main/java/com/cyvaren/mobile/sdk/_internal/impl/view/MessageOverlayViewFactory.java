package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class MessageOverlayViewFactory implements Factory {
   private final DeviceHardwareModel<Context>        contextProvider;
   private final DeviceHardwareModel<OverlayHost>    overlayStateProvider;
   private final DeviceHardwareModel<CaptureSession> messageRendererProvider;
   private final DeviceHardwareModel<BoundsHolder>   boundsProviderProvider;

   @Override
   public Object get() {
      return newView();
   }

   public MessageOverlayViewFactory(DeviceHardwareModel<Context> contextProvider,
         DeviceHardwareModel<OverlayHost> overlayStateProvider,
         DeviceHardwareModel<CaptureSession> messageRendererProvider,
         DeviceHardwareModel<BoundsHolder> boundsProviderProvider) {
      this.contextProvider = contextProvider;
      this.overlayStateProvider = overlayStateProvider;
      this.messageRendererProvider = messageRendererProvider;
      this.boundsProviderProvider = boundsProviderProvider;
   }

   public MessageOverlayView newView() {
      MessageOverlayView instance = new MessageOverlayView(contextProvider.get(), overlayStateProvider.get());

      MessageOverlayViewInjector.setMessageRenderer(instance, messageRendererProvider.get());
      MessageOverlayViewInjector.setBoundsProvider(instance, boundsProviderProvider.get());

      return instance;
   }

   public static MessageOverlayViewFactory create(DeviceHardwareModel<Context> contextProvider,
         DeviceHardwareModel<OverlayHost> overlayStateProvider,
         DeviceHardwareModel<CaptureSession> messageRendererProvider,
         DeviceHardwareModel<BoundsHolder> boundsProviderProvider) {
      return new MessageOverlayViewFactory(contextProvider, overlayStateProvider, messageRendererProvider,
            boundsProviderProvider);
   }

   public static MessageOverlayView createView(Context context, OverlayHost overlayState) {
      return new MessageOverlayView(context, overlayState);
   }
}
