package com.cyvaren.mobile.sdk._internal.impl.camera;

import com.cyvaren.mobile.sdk._internal.camera.JpegDecoder;
import com.cyvaren.mobile.sdk._internal.camera.YuvConverter;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Builds a new ImageConverterImpl on each call, pulling a YUV converter and a JPEG decoder from
 * their sources each time.
 */
public final class ImageConverterFactory
    implements Factory
{
  private final DeviceHardwareModel<YuvConverter> yuvConverter;
  
  private final DeviceHardwareModel<JpegDecoder> jpegDecoder;
  
  public ImageConverterFactory( DeviceHardwareModel<YuvConverter> yuvConverter
                               , DeviceHardwareModel<JpegDecoder> jpegDecoder )
        { 
          this.yuvConverter = yuvConverter;
          this.jpegDecoder = jpegDecoder;
        }
  
        
  /**
   * The YUV converter goes first and the JPEG decoder second, as the ImageConverterImpl
   * constructor expects.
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
  
        
  public static ImageConverterFactory create( DeviceHardwareModel<YuvConverter> yuvConverter
                                             , DeviceHardwareModel<JpegDecoder> jpegDecoder )
        { 
          return new ImageConverterFactory( yuvConverter, jpegDecoder );
        }
}
