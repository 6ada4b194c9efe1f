package com.cyvaren.mobile.sdk._internal.impl.view;

import o.setDefaultImageResId;

/**
 * Factory that creates {@link BoundsHolderImpl} instances.
 */
public final class ViewStateFactory implements setDefaultImageResId
{

   /**
    * One factory is shared, but each get call still returns a new BoundsHolderImpl, so a single
    * factory does not mean a single state.
    */
   private static final ViewStateFactory INSTANCE = new ViewStateFactory();

   /**
    * {@inheritDoc}
    * @see o.setDefaultImageResId#get()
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
