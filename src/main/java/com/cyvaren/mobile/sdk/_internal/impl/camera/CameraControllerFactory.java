package com.cyvaren.mobile.sdk._internal.impl.camera;

import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk._internal.camera.Camera2;
import com.cyvaren.mobile.sdk._internal.camera.CameraParams;
import com.cyvaren.mobile.sdk._internal.impl.camera.focus.FocusController;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Builds CameraPresenter objects from five injected DeviceHardwareModel sources and keeps no
 * presenter itself.
 */
public final class CameraControllerFactory
    implements Factory
{
          /**
           * Calls get() on every source each time, so each presenter gets whatever those sources
           * hand out at that moment. The argument order must match the CameraPresenter
           * constructor.
           */
          public CameraPresenter createPresenter()
        { 
          return new CameraPresenter( camera.get( ), 
                                      settings.get( ), 
                                      bus.get( ), 
                                      params.get( ),
                                      focusController.get( ) );
        }
  private final DeviceHardwareModel<Camera2> camera;
  
  private final DeviceHardwareModel<PreviewSettings> settings;
  
  private final DeviceHardwareModel<IBus> bus;
  
  private final DeviceHardwareModel<CameraParams> params;
  
  private final DeviceHardwareModel<FocusController> focusController;
  
  public CameraControllerFactory( DeviceHardwareModel<Camera2> camera,
                                 DeviceHardwareModel<PreviewSettings> settings,
                                 DeviceHardwareModel<IBus> bus,
                                 DeviceHardwareModel<CameraParams> params,
                                 DeviceHardwareModel<FocusController> focusController )
        { 
          this.camera = camera;
          this.settings = settings;
          this.bus = bus;
          this.params = params;
          this.focusController = focusController;
        }
  
  /**
   * Returns a new presenter on every call and caches nothing here.
   */
  @Override
  public Object get( )
        { 
          return createPresenter( );
        }
  
       
  /**
   * Does the same as calling the constructor.
   */
  public static CameraControllerFactory create( DeviceHardwareModel<Camera2> camera,
                                               DeviceHardwareModel<PreviewSettings> settings,
                                               DeviceHardwareModel<IBus> bus,
                                               DeviceHardwareModel<CameraParams> params,
                                               DeviceHardwareModel<FocusController> focusController )
        { 
          return new CameraControllerFactory( camera,
                                              settings,
                                              bus,
                                              params,
                                              focusController );
        }
}
