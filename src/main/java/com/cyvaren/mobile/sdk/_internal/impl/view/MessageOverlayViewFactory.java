/*
 * Creates MessageOverlayView instances with both constructor arguments and both injected fields
 * filled from four Providers. newView builds the view from a Context and an OverlayHost. It then
 * sets messageRenderer and boundsProvider through the static setters of
 * MessageOverlayViewInjector, so a returned view is ready to attach and to show messages. Each
 * call fetches fresh values from every provider.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageOverlayViewFactory implements Factory {
   private final Provider<Context>        contextProvider;
   private final Provider<OverlayHost>    overlayStateProvider;
   private final Provider<CaptureSession> messageRendererProvider;
   private final Provider<BoundsHolder>   boundsProviderProvider;

   @Override
   public Object get() {
      return newView();
   }

   public MessageOverlayViewFactory(Provider<Context> contextProvider,
         Provider<OverlayHost> overlayStateProvider,
         Provider<CaptureSession> messageRendererProvider,
         Provider<BoundsHolder> boundsProviderProvider) {
      this.contextProvider = contextProvider;
      this.overlayStateProvider = overlayStateProvider;
      this.messageRendererProvider = messageRendererProvider;
      this.boundsProviderProvider = boundsProviderProvider;
   }

   public MessageOverlayView newView() {
      MessageOverlayView instance = new MessageOverlayView(contextProvider.get(), overlayStateProvider.get());

      // These fields are not constructor arguments, so they must be set here; without this step
      // they stay null and attach, showMessage and onDraw would fail on them.
      MessageOverlayViewInjector.setMessageRenderer(instance, messageRendererProvider.get());
      MessageOverlayViewInjector.setBoundsProvider(instance, boundsProviderProvider.get());

      return instance;
   }

   public static MessageOverlayViewFactory create(Provider<Context> contextProvider,
         Provider<OverlayHost> overlayStateProvider,
         Provider<CaptureSession> messageRendererProvider,
         Provider<BoundsHolder> boundsProviderProvider) {
      return new MessageOverlayViewFactory(contextProvider, overlayStateProvider, messageRendererProvider,
            boundsProviderProvider);
   }

   /**
    * Only runs the constructor: the caller must still set messageRenderer and boundsProvider, for
    * example through MessageOverlayViewInjector.
    */
   public static MessageOverlayView createView(Context context, OverlayHost overlayState) {
      return new MessageOverlayView(context, overlayState);
   }
}
