package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.SelfieOverlayFrameView;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory that creates {@link SelfieOverlayView} instances and injects their
 * dependencies from the given providers.
 */
public final class SelfieOverlayViewFactory implements Factory
{

   private final Provider<Context> contextProvider;
   private final Provider<SelfieOverlayFrameView> frameProvider;
   private final Provider<CaptureMessagesFrameView> captureMessagesProvider;
   private final Provider<CircleAnimationView> circleAnimationProvider;

   /**
    * {@inheritDoc}
    * @see dagger.internal.Factory#get()
    */
   @Override
   public Object get()
   {
      // This returns Object, so callers going through Factory must cast. Use
      // createView for a typed result.
      return createView();
   }

   /**
    * Constructor for class SelfieOverlayViewFactory.
    * @param contextProvider
    * @param frameProvider
    * @param captureMessagesProvider
    * @param circleAnimationProvider
    */
   public SelfieOverlayViewFactory(Provider<Context> contextProvider, Provider<SelfieOverlayFrameView> frameProvider, Provider<CaptureMessagesFrameView> captureMessagesProvider, Provider<CircleAnimationView> circleAnimationProvider)
   {
      this.contextProvider = contextProvider;
      this.frameProvider = frameProvider;
      this.captureMessagesProvider = captureMessagesProvider;
      this.circleAnimationProvider = circleAnimationProvider;
   }

   /**
    * Creates an instance and injects its dependencies from the providers.
    * <p>
    * Returns the fully resolved instance of SelfieOverlayView
    */
   public SelfieOverlayView createView()
   {
      // Only the context is available to the SelfieOverlayView constructor. The three child views
      // are assigned afterwards, so the constructor cannot rely on them.
      SelfieOverlayView _SelfieOverlayView = newView(contextProvider.get());
      // Each provider is called once per createView, in the order frame, messages, circle. If one
      // throws, the partly filled view is never returned.
      SelfieOverlayViewMembersInjector.setFrameView(_SelfieOverlayView, frameProvider.get());
      SelfieOverlayViewMembersInjector.setCaptureMessagesView(_SelfieOverlayView, captureMessagesProvider.get());
      SelfieOverlayViewMembersInjector.setCircleAnimationView(_SelfieOverlayView, circleAnimationProvider.get());
      return _SelfieOverlayView;
   }

   /**
    * Creates a factory for preregistering into the injector.
    *
    * @param contextProvider  Scoped provider for Context.
    * @param frameProvider Scoped provider for SelfieOverlayFrameView.
    * @param captureMessagesProvider Scoped provider for CaptureMessagesFrameView.
    * @param circleAnimationProvider Scoped provider for CircleAnimationView.
    *
    */
   public static SelfieOverlayViewFactory newFactory(Provider<Context> contextProvider, Provider<SelfieOverlayFrameView> frameProvider, Provider<CaptureMessagesFrameView> captureMessagesProvider, Provider<CircleAnimationView> circleAnimationProvider)
   {
      // This only stores the providers. None of them is called until createView or get runs.
      return new SelfieOverlayViewFactory(contextProvider, frameProvider, captureMessagesProvider, circleAnimationProvider);
   }

   /**
    * Static factory method for directly instantiating an object. Dependencies are
    * not injected.
    *
    * @param context  The context for the new instance.
    *
    * <p>
    * Returns the created instance SelfieOverlayView
    */
   public static SelfieOverlayView newView(Context context)
   {
      // The frame, capture-messages and circle-animation fields are left unassigned. The factory
      // or the members injector must set them.
      return new SelfieOverlayView(context);
   }
}
