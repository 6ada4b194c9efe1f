package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.content.Context;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Builds a new DeviceCameraProvider on every call. Sharing one provider is left to whatever scopes
 * the result.
 */
public final class DeviceCameraProviderFactory
    implements Factory
{
  private final DeviceHardwareModel<Context> context;
  
  public DeviceCameraProviderFactory( DeviceHardwareModel<Context> context )
            { 
              this.context = context;
            }
  
           
  /**
   * Reads the context through get() on each call, not once at construction.
   */
  public DeviceCameraProvider createProvider( )
            { 
              return new DeviceCameraProvider( context.get( ) );
            }
  
  @Override
  public Object get( )
            { 
              return createProvider( );
            }
  
           
  public static DeviceCameraProviderFactory create( DeviceHardwareModel<Context> context )
            { 
              return new DeviceCameraProviderFactory( context );
            }
}
