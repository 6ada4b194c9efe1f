/*
 * Dagger-style factory that returns a new PreviewSizeSelectorImpl on every get() or
 * createSelector() call, and shares one stateless INSTANCE through getInstance().
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import dagger.internal.Factory;


public final class PreviewSizeSelectorFactory
    implements Factory
{
  private static final PreviewSizeSelectorFactory INSTANCE = new PreviewSizeSelectorFactory( );
  
  public PreviewSizeSelectorImpl createSelector( )
        { 
          return new PreviewSizeSelectorImpl( );
        }
  
  @Override
  public Object get( )
        { 
          return createSelector( );
        }
  
       
  public static PreviewSizeSelectorFactory getInstance( )
        { 
          return INSTANCE;
        }
}
