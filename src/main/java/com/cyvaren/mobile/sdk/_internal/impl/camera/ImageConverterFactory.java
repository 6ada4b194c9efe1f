/*
 * Factory for ImageConverterImpl that holds providers for a YuvConverter and a JpegDecoder and
 * pulls one of each whenever it builds a converter. Both get() and createImageConverter() return a
 * new converter on each call.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import com.cyvaren.mobile.sdk._internal.camera.JpegDecoder;
import com.cyvaren.mobile.sdk._internal.camera.YuvConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageConverterFactory
    implements Factory
{
  private final Provider<YuvConverter> yuvConverter;
  
  private final Provider<JpegDecoder> jpegDecoder;
  
  public ImageConverterFactory( Provider<YuvConverter> yuvConverter
                               , Provider<JpegDecoder> jpegDecoder )
        { 
          this.yuvConverter = yuvConverter;
          this.jpegDecoder = jpegDecoder;
        }
  
        
  /**
   * Argument order follows the ImageConverterImpl constructor: the YUV converter first, then the
   * JPEG decoder.
   */
  public ImageConverterImpl createImageConverter( )
        { 
          return new ImageConverterImpl( yuvConverter.get( ), jpegDecoder.get( ) );
        }
  
  @Override
  public Object get( )
        { 
          return createImageConverter( );
        }
  
        
  /**
   * Static shortcut that is equivalent to calling the constructor with the same two providers in
   * the same order.
   */
  public static ImageConverterFactory create( Provider<YuvConverter> yuvConverter
                                             , Provider<JpegDecoder> jpegDecoder )
        { 
          return new ImageConverterFactory( yuvConverter, jpegDecoder );
        }
}
