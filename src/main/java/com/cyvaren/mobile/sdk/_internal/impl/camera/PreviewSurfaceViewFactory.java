/*
 * Pulls a Context from its provider and builds a new PreviewSurfaceView on every get() or
 * createSurfaceView() call; create() is a static shortcut for the constructor.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreviewSurfaceViewFactory
    implements Factory
{
  private final Provider<Context> context;
  
  public PreviewSurfaceViewFactory( Provider<Context> context )
            { 
              this.context = context;
            }
  
           
  /**
   * The context goes to the view exactly as the provider returns it; unlike DeviceCameraProvider,
   * it is not converted to the application context.
   */
  public PreviewSurfaceView createSurfaceView( )
            { 
              return new PreviewSurfaceView( context.get( ) );
            }
  
  @Override
  public Object get( )
            { 
              return createSurfaceView( );
            }
  
           
  public static PreviewSurfaceViewFactory create( Provider<Context> context )
            { 
              return new PreviewSurfaceViewFactory( context );
            }
}
