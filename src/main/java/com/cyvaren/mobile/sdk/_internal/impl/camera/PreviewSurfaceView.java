/*
 * SurfaceView subclass whose only addition is an injectable constructor that passes its Context to
 * SurfaceView.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.content.Context;
import android.view.SurfaceView;

import javax.inject.Inject;

public class PreviewSurfaceView
    extends
    SurfaceView
{
  @Inject
  public PreviewSurfaceView( Context context )
        { 
          super( context );
        }
}
