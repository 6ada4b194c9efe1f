package com.cyvaren.mobile.sdk._internal.impl.view;

import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;

import javax.inject.Provider;
import o.ParseError;

/**
 * Injects the members of {@link Controller} instances from the given providers.
 */
public final class ControllerMembersInjector implements ParseError<Controller>
{
   private final Provider<BoundsHolder> stateProvider;

   /**
    * {@inheritDoc}
    * @see o.ParseError#injectMembers(Object)
    */
   @Override
   public void injectMembers(Controller _Controller)
   {
      injectController(_Controller);
   }

   /**
    * Constructor for class ControllerMembersInjector.
    * @param stateProvider
    */
   public ControllerMembersInjector(Provider<BoundsHolder> stateProvider)
   {
      this.stateProvider = stateProvider;
   }

   /**
    * Creates an injector for preregistering into the injector.
    *
    * @param stateProvider Scoped provider for BoundsHolder.
    *
    */
   public static ParseError<Controller> create(Provider<BoundsHolder> stateProvider)
   {
      return new ControllerMembersInjector(stateProvider);
   }

   /**
    * Injects the members of the given object from the providers.
    *
    * <p>
    * Collected object is typed as Controller
    */
   public void injectController(Controller _Controller)
   {
      // stateProvider is queried on every call, so injecting the same Controller twice may assign
      // a different BoundsHolder if the provider hands out new ones.
      setViewState(_Controller, stateProvider.get());
   }

   /**
    * Static member collector method for directly injecting an object. Dependencies are
    * provided by the caller.
    *
    * @param _Controller     The instance that will have the members collected.
    * @param viewState  The BoundsHolder to set.
    *
    */
   public static void setViewState(Controller _Controller, BoundsHolder viewState)
   {
      // This is a plain field write with no null check. It overwrites any earlier value, and
      // passing null leaves the Controller without a view state.
      _Controller.viewState = viewState;
   }
}
