/*
 * Builds a CameraPresenter by pulling one value from each of five providers at the moment it is
 * created. The providers are stored once, through the constructor or the static create() helper.
 * get() delegates to createPresenter(), so each call asks every provider again and builds a new
 * presenter.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk._internal.camera.Camera2;
import com.cyvaren.mobile.sdk._internal.camera.CameraParams;
import com.cyvaren.mobile.sdk._internal.impl.camera.focus.FocusController;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds CameraPresenter objects from five injected Provider sources and keeps no
 * presenter itself.
 */
public final class CameraControllerFactory
    implements Factory
{
          /**
           * Argument order must match the CameraPresenter constructor: camera, preview settings,
           * bus, camera params, focus controller. A provider that returns null passes that null
           * straight through.
           */
          public CameraPresenter createPresenter()
        { 
          return new CameraPresenter( camera.get( ), 
                                      settings.get( ), 
                                      bus.get( ), 
                                      params.get( ),
                                      focusController.get( ) );
        }
  /**
   * The provider fields are final and set only in the constructor. None is checked for null, so a
   * null provider fails only when createPresenter() calls its get().
   */
  private final Provider<Camera2> camera;
  
  private final Provider<PreviewSettings> settings;
  
  private final Provider<IBus> bus;
  
  private final Provider<CameraParams> params;
  
  private final Provider<FocusController> focusController;
  
  public CameraControllerFactory( Provider<Camera2> camera,
                                 Provider<PreviewSettings> settings,
                                 Provider<IBus> bus,
                                 Provider<CameraParams> params,
                                 Provider<FocusController> focusController )
        { 
          this.camera = camera;
          this.settings = settings;
          this.bus = bus;
          this.params = params;
          this.focusController = focusController;
        }
  
  /**
   * Untyped entry point of the Factory interface; it returns a newly built presenter from
   * createPresenter().
   */
  @Override
  public Object get( )
        { 
          return createPresenter( );
        }
  
       
  /**
   * Static shortcut that calls the constructor with the same five providers in the same order.
   */
  public static CameraControllerFactory create( Provider<Camera2> camera,
                                               Provider<PreviewSettings> settings,
                                               Provider<IBus> bus,
                                               Provider<CameraParams> params,
                                               Provider<FocusController> focusController )
        { 
          return new CameraControllerFactory( camera,
                                              settings,
                                              bus,
                                              params,
                                              focusController );
        }
}
