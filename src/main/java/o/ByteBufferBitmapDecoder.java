package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements Decoder<ByteBuffer, Bitmap> {
  private final SourceBitmapDecoder sourceDecoder = new SourceBitmapDecoder();

  public ByteBufferBitmapDecoder() {}

  @Override
  public boolean handles(ByteBuffer source, Options options) throws IOException {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      ByteBuffer buffer, int width, int height, Options options)
      throws IOException {
    ImageDecoder.Source source = ImageDecoder.createSource(buffer);
    return sourceDecoder.decode(source, width, height, options);
  }
}
