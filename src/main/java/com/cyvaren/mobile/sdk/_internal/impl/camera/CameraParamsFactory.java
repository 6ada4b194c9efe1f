/*
 * Dagger-style factory that returns a new CameraParamsImpl on every get() or createParams() call,
 * and shares one stateless INSTANCE through getInstance().
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import dagger.internal.Factory;


public final class CameraParamsFactory
    implements Factory
{
  private static final CameraParamsFactory INSTANCE = new CameraParamsFactory( );
  
  public CameraParamsImpl createParams( )
  { 
    return new CameraParamsImpl( );
  }
  
  @Override
  public Object get( )
  { 
    return createParams( );
  }
  
   
  public static CameraParamsFactory getInstance( )
  { 
    return INSTANCE;
  }
}
