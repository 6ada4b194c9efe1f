package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;

import javax.inject.Provider;
import o.ParseError;

/**
 * Injects the members of {@link CaptureMessageView} instances from the given providers.
 */
public final class CaptureMessageViewMembersInjector implements ParseError<CaptureMessageView>
{
   private final Provider<BoundsHolder> stateProvider;
   private final Provider<GuidingLineSource> rendererProvider;

   /**
    * {@inheritDoc}
    * @see o.ParseError#injectMembers(Object)
    */
   @Override
   public void injectMembers(CaptureMessageView _CaptureMessageView)
   {
      injectMessageView(_CaptureMessageView);
   }

   /**
    * Constructor for class CaptureMessageViewMembersInjector.
    * @param stateProvider
    * @param rendererProvider
    */
   public CaptureMessageViewMembersInjector(Provider<BoundsHolder> stateProvider, Provider<GuidingLineSource> rendererProvider)
   {
      this.stateProvider = stateProvider;
      this.rendererProvider = rendererProvider;
   }

   /**
    * Creates an injector for preregistering into the injector.
    *
    * @param stateProvider Scoped provider for BoundsHolder.
    * @param rendererProvider Scoped provider for GuidingLineSource.
    *
    */
   public static ParseError<CaptureMessageView> create(Provider<BoundsHolder> stateProvider, Provider<GuidingLineSource> rendererProvider)
   {
      // The injector is exposed only through ParseError, whose injectMembers delegates to
      // injectMessageView.
      return new CaptureMessageViewMembersInjector(stateProvider, rendererProvider);
   }

   /**
    * Injects the members of the given object from the providers.
    *
    * <p>
    * Collected object is typed as CaptureMessageView
    */
   public void injectMessageView(CaptureMessageView _CaptureMessageView)
   {
      // Both providers are queried on every call. Reinjecting may replace viewState and renderer
      // with different instances.
      setViewState(_CaptureMessageView, stateProvider.get());
      setRenderer(_CaptureMessageView, rendererProvider.get());
   }

   /**
    * Static member collector method for directly injecting an object. Dependencies are
    * provided by the caller.
    *
    * @param _CaptureMessageView     The instance that will have the members collected.
    * @param viewState  The BoundsHolder to set.
    *
    */
   public static void setViewState(CaptureMessageView _CaptureMessageView, BoundsHolder viewState)
   {
      // This is a direct overwrite with no null check. updateBounds reads this field on every
      // call.
      _CaptureMessageView.viewState = viewState;
   }

   /**
    * Static member collector method for directly injecting an object. Dependencies are
    * provided by the caller.
    *
    * @param _CaptureMessageView     The instance that will have the members collected.
    * @param _GuidingLineSource  The GuidingLineSource to set.
    *
    */
   public static void setRenderer(CaptureMessageView _CaptureMessageView, GuidingLineSource _GuidingLineSource)
   {
      // This is a direct overwrite with no null check. updateBounds, bindMessage,
      // measureMessageView and draw all call through this renderer.
      _CaptureMessageView.renderer = _GuidingLineSource;
   }
}
