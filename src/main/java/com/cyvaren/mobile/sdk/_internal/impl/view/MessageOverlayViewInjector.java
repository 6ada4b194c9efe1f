/*
 * Fills the two @Inject fields of an already constructed MessageOverlayView. injectMembers and
 * injectFields pull a value from each Provider on every call and assign it. The static setters
 * write a given value directly and are also used by MessageOverlayViewFactory. create returns the
 * injector typed as ParseError<MessageOverlayView>.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;

import javax.inject.Provider;
import o.ParseError;

public final class MessageOverlayViewInjector implements ParseError<MessageOverlayView> {
   private final Provider<CaptureSession> messageRendererProvider;
   private final Provider<BoundsHolder>   boundsProviderProvider;

   public void injectMembers(MessageOverlayView messageOverlay) {
      injectFields((MessageOverlayView)messageOverlay);
   }

   public MessageOverlayViewInjector(Provider<CaptureSession> messageRendererProvider,
         Provider<BoundsHolder> boundsProviderProvider) {
      this.messageRendererProvider = messageRendererProvider;
      this.boundsProviderProvider = boundsProviderProvider;
   }

   public static ParseError<MessageOverlayView> create(Provider<CaptureSession> messageRendererProvider,
         Provider<BoundsHolder> boundsProviderProvider) {
      return new MessageOverlayViewInjector(messageRendererProvider, boundsProviderProvider);
   }

   public void injectFields(MessageOverlayView instance) {
      // The order of the two assignments does not matter, since neither setter reads the other
      // field.
      setMessageRenderer(instance, messageRendererProvider.get());
      setBoundsProvider(instance, boundsProviderProvider.get());
   }

   public static void setMessageRenderer(MessageOverlayView instance, CaptureSession messageRenderer) {
      // A direct write works because the fields have package access and this class is in the same
      // package as the view.
      instance.messageRenderer = messageRenderer;
   }

   public static void setBoundsProvider(MessageOverlayView instance, BoundsHolder boundsProvider) {
      instance.boundsProvider = boundsProvider;
   }
}
