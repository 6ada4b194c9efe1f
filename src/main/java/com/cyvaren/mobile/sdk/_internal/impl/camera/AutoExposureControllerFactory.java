/*
 * Dagger-style factory that builds a new AutoExposureController on every get() or
 * createController() call, and shares one stateless INSTANCE through getInstance().
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import dagger.internal.Factory;


public final class AutoExposureControllerFactory
    implements Factory
{
  private static final AutoExposureControllerFactory INSTANCE = new AutoExposureControllerFactory( );
  
  public AutoExposureController createController( )
  { 
    return new AutoExposureController( );
  }
  
  @Override
  public Object get( )
  { 
    return createController( );
  }
  
   
  public static AutoExposureControllerFactory getInstance( )
  { 
    return INSTANCE;
  }
}
