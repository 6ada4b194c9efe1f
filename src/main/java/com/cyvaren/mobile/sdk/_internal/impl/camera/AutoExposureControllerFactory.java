package com.cyvaren.mobile.sdk._internal.impl.camera;

import o.setDefaultImageResId;

public final class AutoExposureControllerFactory
    implements setDefaultImageResId
{
  /**
   * There is one shared factory instance. Every get() yields a separate AutoExposureController,
   * never a shared one.
   */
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
