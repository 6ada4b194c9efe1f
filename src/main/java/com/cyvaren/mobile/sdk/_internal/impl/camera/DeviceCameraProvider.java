/*
 * Supplies one Camera2 per provider instance. The first getCamera() call fetches the device camera
 * from the injector for the stored context and wraps it in DeviceCameraWrapper. Later calls,
 * including get(), return that cached wrapper.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.camera.Camera2;
import com.cyvaren.mobile.sdk._internal.dagger.Injector;
import com.cyvaren.mobile.sdk._internal.dagger.SingleInstance;

import javax.inject.Inject;
import javax.inject.Provider;

@SingleInstance
public class DeviceCameraProvider
    implements
    Provider
{
  private Context context;
  
  protected Camera2 camera;
  
  private Camera2 deviceCamera;
  
  @Inject
  public DeviceCameraProvider( Context context )
      { 
        // Keeps the application context rather than the one passed in, so the provider does not
        // hold on to a short-lived context such as an Activity.
        this.context = context.getApplicationContext( );
      }
  
  // Lazily wraps the injected device camera on first use.
  public Camera2 getCamera( )
      { 
        if( camera == null )
        { 
          deviceCamera = Injector.getInjector(context).getDeviceCamera( );
          camera = new DeviceCameraWrapper( deviceCamera );
        } 
        return camera;
      }
  
  @Override
  public Object get( )
      { 
        return getCamera( );
      }
}
