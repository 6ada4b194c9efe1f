/*
 * Decodes an image held in a ByteBuffer into a Bitmap by wrapping the buffer as an ImageDecoder
 * source and handing it, with the requested size and options, to one
 * BitmapImageDecoderResourceDecoder held for the object's lifetime.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final BitmapImageDecoderResourceDecoder sourceDecoder = new BitmapImageDecoderResourceDecoder();

  public ByteBufferBitmapDecoder() {}

  @Override
  public boolean handles(ByteBuffer source, Options options) throws IOException {
    // Claims every buffer without inspecting it, so failures on unsupported data surface only
    // later, from decode.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      ByteBuffer buffer, int width, int height, Options options)
      throws IOException {
    // The buffer becomes an ImageDecoder.Source so that the existing source-based decoder does all
    // the sizing and option handling.
    ImageDecoder.Source source = ImageDecoder.createSource(buffer);
    return sourceDecoder.decode(source, width, height, options);
  }
}
