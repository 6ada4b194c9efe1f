package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.SelfieOverlayFrameView;

import javax.inject.Provider;
import o.ParseError;

/**
 * Injects the members of {@link SelfieOverlayView} instances from the given providers.
 */
public final class SelfieOverlayViewMembersInjector implements ParseError<SelfieOverlayView>
{
   private final Provider<SelfieOverlayFrameView> frameProvider;
   private final Provider<CaptureMessagesFrameView> captureMessagesProvider;
   private final Provider<CircleAnimationView> circleAnimationProvider;

   /**
    * {@inheritDoc}
    * @see o.ParseError#injectMembers(Object)
    */
   @Override
   public void injectMembers(SelfieOverlayView _SelfieOverlayView)
   {
      injectView(_SelfieOverlayView);
   }

   /**
    * Constructor for class SelfieOverlayViewMembersInjector.
    * @param frameProvider
    * @param captureMessagesProvider
    * @param circleAnimationProvider
    */
   public SelfieOverlayViewMembersInjector(Provider<SelfieOverlayFrameView> frameProvider, Provider<CaptureMessagesFrameView> captureMessagesProvider, Provider<CircleAnimationView> circleAnimationProvider)
   {
      this.frameProvider = frameProvider;
      this.captureMessagesProvider = captureMessagesProvider;
      this.circleAnimationProvider = circleAnimationProvider;
   }

   /**
    * Creates an injector for preregistering into the injector.
    *
    * @param frameProvider Scoped provider for SelfieOverlayFrameView.
    * @param captureMessagesProvider Scoped provider for CaptureMessagesFrameView.
    * @param circleAnimationProvider Scoped provider for CircleAnimationView.
    *
    */
   public static ParseError<SelfieOverlayView> create(Provider<SelfieOverlayFrameView> frameProvider, Provider<CaptureMessagesFrameView> captureMessagesProvider, Provider<CircleAnimationView> circleAnimationProvider)
   {
      // The result is typed as ParseError<SelfieOverlayView>, so callers see only injectMembers
      // and not the injectView name.
      return new SelfieOverlayViewMembersInjector(frameProvider, captureMessagesProvider, circleAnimationProvider);
   }

   /**
    * Injects the members of the given object from the providers.
    *
    * <p>
    * Collected object is typed as SelfieOverlayView
    */
   public void injectView(SelfieOverlayView _SelfieOverlayView)
   {
      // This runs on an already constructed view and replaces all three fields with values fetched
      // fresh from their providers. If a later provider throws, the fields assigned earlier in
      // this method stay set.
      setFrameView(_SelfieOverlayView, frameProvider.get());
      setCaptureMessagesView(_SelfieOverlayView, captureMessagesProvider.get());
      setCircleAnimationView(_SelfieOverlayView, circleAnimationProvider.get());
   }

   /**
    * Static member collector method for directly injecting an object. Dependencies are
    * provided by the caller.
    *
    * @param _SelfieOverlayView     The instance that will have the members collected.
    * @param _SelfieOverlayFrameView  The SelfieOverlayFrameView to set.
    *
    */
   public static void setFrameView(SelfieOverlayView _SelfieOverlayView, SelfieOverlayFrameView _SelfieOverlayFrameView)
   {
      // This writes the field directly, with no null check, overwriting any previous frame view.
      // createView and injectView both go through here.
      _SelfieOverlayView._selfieOverlayFrameView = _SelfieOverlayFrameView;
   }

   /**
    * Static member collector method for directly injecting an object. Dependencies are
    * provided by the caller.
    *
    * @param _SelfieOverlayView     The instance that will have the members collected.
    * @param _CaptureMessagesFrameView  The CaptureMessagesFrameView to set.
    *
    */
   public static void setCaptureMessagesView(SelfieOverlayView _SelfieOverlayView, CaptureMessagesFrameView _CaptureMessagesFrameView)
   {
      // This is a direct overwrite with no null check. Passing null clears the capture-messages
      // view.
      _SelfieOverlayView._captureMessagesFrameView = _CaptureMessagesFrameView;
   }

   /**
    * Static member collector method for directly injecting an object. Dependencies are
    * provided by the caller.
    *
    * @param _SelfieOverlayView     The instance that will have the members collected.
    * @param _CircleAnimationView  The CircleAnimationView to set.
    *
    */
   public static void setCircleAnimationView(SelfieOverlayView _SelfieOverlayView, CircleAnimationView _CircleAnimationView)
   {
      // This is a direct overwrite with no null check. Passing null clears the circle-animation
      // view.
      _SelfieOverlayView._circleAnimationView = _CircleAnimationView;
   }
}
