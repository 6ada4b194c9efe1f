/*
 * Dagger-style factory that returns a new JpegDecoderImpl on every get() or createJpegDecoder()
 * call, and shares one stateless INSTANCE through getInstance().
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import dagger.internal.Factory;


public final class JpegDecoderFactory
    implements Factory
{
  private static final JpegDecoderFactory INSTANCE = new JpegDecoderFactory( );
  
  public JpegDecoderImpl createJpegDecoder( )
  { 
    return new JpegDecoderImpl( );
  }
  
  @Override
  public Object get( )
  { 
    return createJpegDecoder( );
  }
  
   
  public static JpegDecoderFactory getInstance( )
  { 
    return INSTANCE;
  }
}
