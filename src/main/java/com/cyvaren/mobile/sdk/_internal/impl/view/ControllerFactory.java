package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory that creates {@link Controller} instances and injects their
 * dependencies from the given providers.
 */
public final class ControllerFactory implements Factory
{

   private final Provider<Context> contextProvider;
   private final Provider<BoundsHolder> stateProvider;

   /**
    * {@inheritDoc}
    * @see dagger.internal.Factory#get()
    */
   @Override
   public Object get()
   {
      return createController();
   }

   /**
    * Constructor for class ControllerFactory.
    * @param contextProvider
    * @param stateProvider
    */
   public ControllerFactory(Provider<Context> contextProvider, Provider<BoundsHolder> stateProvider)
   {
      this.contextProvider = contextProvider;
      this.stateProvider = stateProvider;
   }

   /**
    * Creates an instance and injects its dependencies from the providers.
    * <p>
    * Returns the fully resolved instance of Controller
    */
   public Controller createController()
   {
      // Each call builds a new Controller and asks contextProvider for its context. Whether two
      // Controllers share one context depends on what contextProvider returns, not on this
      // factory.
      Controller _Controller = newController(contextProvider.get());
      // viewState is assigned only after construction, so the Controller constructor cannot use
      // it. The factory uses the members injector's static setter so both creation paths assign
      // the field the same way.
      ControllerMembersInjector.setViewState(_Controller, stateProvider.get());
      return _Controller;
   }

   /**
    * Creates a factory for preregistering into the injector.
    *
    * @param contextProvider  Scoped provider for Context.
    * @param stateProvider Scoped provider for BoundsHolder.
    *
    */
   public static ControllerFactory create(Provider<Context> contextProvider, Provider<BoundsHolder> stateProvider)
   {
      return new ControllerFactory(contextProvider, stateProvider);
   }

   /**
    * Static factory method for directly instantiating an object. Dependencies are
    * not injected.
    *
    * @param context  The context for the new instance.
    *
    * <p>
    * Returns the created instance Controller
    */
   public static Controller newController(Context context)
   {
      // viewState is not assigned here. Call setViewState before anything that reads it.
      return new Controller(context);
   }
}
