/*
 * Turns raw camera image bytes into a Bitmap by choosing a decoder from the image format constant.
 * imageDataToBitmap() first runs convertToBitmap() and then passes the resulting Bitmap and the
 * rotation to Utility.rotate.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.cyvaren.kmc.kui.uicontrols.Utility;
import com.cyvaren.mobile.sdk._internal.camera.ImageConverter;
import com.cyvaren.mobile.sdk._internal.camera.JpegDecoder;
import com.cyvaren.mobile.sdk._internal.camera.YuvConverter;

import javax.inject.Inject;

public class ImageConverterImpl
    implements ImageConverter
{
  private final YuvConverter yuvConverter;
  
  private final JpegDecoder jpegDecoder;
  
  @Inject
  public ImageConverterImpl( YuvConverter yuvConverter
                            , JpegDecoder jpegDecoder )
        { 
          this.yuvConverter = yuvConverter;
          this.jpegDecoder = jpegDecoder;
        }
  
  /**
   * Only ImageFormat.JPEG and ImageFormat.NV21 are handled. Width and height are passed on only
   * for NV21; JPEG bytes are decoded without them.
   */
  @Override
  public Bitmap convertToBitmap( byte[] data, int format, int width, int height )
        { 
          Bitmap result = null;
          switch( format )
          { 
            case ImageFormat.JPEG:
            { 
              result = jpegDecoder.decodeJpeg( data );
              break;
            } 
            case ImageFormat.NV21:
            { 
              result = yuvConverter.convert( data, width, height );
              break;
            } 
            // Any other format, for example YUV_420_888, throws a RuntimeException rather than
            // returning null, so callers must pass the format that matches the bytes.
            default:
            { 
              throw new RuntimeException( "Unknown image format: " + format );
            } 
          } 
          return result;
        }
  
  /**
   * The rotation is not checked here. It goes to Utility.rotate unchanged, together with whatever
   * convertToBitmap returned, including null if the decoder produced null.
   */
  @Override
  public Bitmap imageDataToBitmap( byte[] data, int format, int width, int height, int rotation )
        { 
          return Utility.rotate( convertToBitmap( data, format, width, height ), rotation );
        }
}
