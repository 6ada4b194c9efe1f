/*
 * Decodes a whole JPEG byte array with BitmapFactory.decodeByteArray, which returns null when the
 * bytes cannot be decoded. A null array throws NullPointerException at data.length.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyvaren.mobile.sdk._internal.camera.JpegDecoder;

import javax.inject.Inject;

public class JpegDecoderImpl
    implements JpegDecoder
{
  @Inject
  public JpegDecoderImpl( )
      { 
      }
  
  @Override
  public Bitmap decodeJpeg( byte[] data )
      { 
        return BitmapFactory.decodeByteArray( data, 0, data.length );
      }
}
