package com.cyvaren.mobile.sdk._internal.impl.view;

import dagger.internal.Factory;


/**
 * Factory that creates {@link BoundsHolderImpl} instances.
 */
public final class ViewStateFactory implements Factory
{

   /**
    * One factory is shared, but each get call still returns a new BoundsHolderImpl, so a single
    * factory does not mean a single state.
    */
   private static final ViewStateFactory INSTANCE = new ViewStateFactory();

   /**
    * {@inheritDoc}
    * @see dagger.internal.Factory#get()
    */
   @Override
   public Object get()
   {
      return newViewState();
   }

   public static ViewStateFactory getInstance()
   {
      return INSTANCE;
   }

   /**
    * Creates a new instance.
    * <p>
    * Returns the created instance of BoundsHolderImpl
    */
   public BoundsHolderImpl newViewState()
   {
      return new BoundsHolderImpl();
   }
}
