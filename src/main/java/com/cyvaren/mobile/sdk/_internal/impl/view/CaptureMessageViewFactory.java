package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory that creates {@link CaptureMessageView} instances and injects their
 * dependencies from the given providers.
 */
public final class CaptureMessageViewFactory implements Factory
{

   private final Provider<Context> contextProvider;
   private final Provider<BoundsHolder> stateProvider;
   private final Provider<GuidingLineSource> rendererProvider;

   /**
    * {@inheritDoc}
    * @see dagger.internal.Factory#get()
    */
   @Override
   public Object get()
   {
      // This returns Object, so callers must cast. createMessageView returns the typed view.
      return createMessageView();
   }

   /**
    * Constructor for class CaptureMessageViewFactory.
    * @param contextProvider
    * @param stateProvider
    * @param rendererProvider
    */
   public CaptureMessageViewFactory(Provider<Context> contextProvider, Provider<BoundsHolder> stateProvider, Provider<GuidingLineSource> rendererProvider)
   {
      this.contextProvider = contextProvider;
      this.stateProvider = stateProvider;
      this.rendererProvider = rendererProvider;
   }

   /**
    * Creates an instance and injects its dependencies from the providers.
    * <p>
    * Returns the fully resolved instance of CaptureMessageView
    */
   public CaptureMessageView createMessageView()
   {
      // Only the context is passed to the constructor. viewState and renderer are set afterwards,
      // state first, then renderer.
      CaptureMessageView _CaptureMessageView = newMessageView(contextProvider.get());
      // The static setters are shared with the members injector, so factory-built and injected
      // views get the fields assigned identically.
      CaptureMessageViewMembersInjector.setViewState(_CaptureMessageView, stateProvider.get());
      CaptureMessageViewMembersInjector.setRenderer(_CaptureMessageView, rendererProvider.get());
      return _CaptureMessageView;
   }

   /**
    * Creates a factory for preregistering into the injector.
    *
    * @param contextProvider  Scoped provider for Context.
    * @param stateProvider Scoped provider for BoundsHolder.
    * @param rendererProvider Scoped provider for GuidingLineSource.
    *
    */
   public static CaptureMessageViewFactory create(Provider<Context> contextProvider, Provider<BoundsHolder> stateProvider, Provider<GuidingLineSource> rendererProvider)
   {
      // This only stores the three providers. No provider is called until createMessageView or get
      // runs.
      return new CaptureMessageViewFactory(contextProvider, stateProvider, rendererProvider);
   }

   /**
    * Static factory method for directly instantiating an object. Dependencies are
    * not injected.
    *
    * @param context  The context for the new instance.
    *
    * <p>
    * Returns the created instance CaptureMessageView
    */
   public static CaptureMessageView newMessageView(Context context)
   {
      // A view made this way has null viewState and renderer. updateBounds, or draw, fails until
      // both are injected.
      return new CaptureMessageView(context);
   }
}
