/*
 * Reads a Context from its provider and builds a new DeviceCameraProvider on each get() or
 * createProvider() call; create() is a static shortcut for the constructor.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceCameraProviderFactory
    implements Factory
{
  private final Provider<Context> context;
  
  public DeviceCameraProviderFactory( Provider<Context> context )
            { 
              this.context = context;
            }
  
           
  /**
   * Each call makes a separate DeviceCameraProvider, so the lazily cached camera is not shared
   * between the results.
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
  
           
  public static DeviceCameraProviderFactory create( Provider<Context> context )
            { 
              return new DeviceCameraProviderFactory( context );
            }
}
