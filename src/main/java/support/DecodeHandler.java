/*
 * Decodes camera preview frames on the thread whose looper this handler is attached to and replies
 * to the activity's own handler. A decode message carries the frame bytes in obj and the frame
 * width and height in arg1 and arg2. decode rotates portrait frames, builds a luminance source
 * through the activity's camera manager, wraps it and asks the reader for a result. Success sends
 * the result with a JPEG thumbnail bundle, and any other outcome sends a failure message. A quit
 * message stops further handling and ends the looper.
 */
package support;

import com.google.zxing.DecodeHintType;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.ReaderException;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import o.setDescriptionTextSize;
import o.setExtraRightOffset;
import o.setTransparentCircleColor;

/**
 * Decodes preview frames on its looper and reports the outcome to the activity's handler.
 */
final class DecodeHandler extends Handler {

  private static final String TAG = DecodeHandler.class.getSimpleName();

  private final br.com.daldadex.sdk.android.leitorboleto.ui.activity.BaseReaderActivity activity;
  private final FormatReader reader;
  /**
   * Cleared on quit so that frames still queued behind the quit message are dropped instead of
   * decoded.
   */
  private boolean running = true;
  private final Map<DecodeHintType, Object> hints;

  DecodeHandler(br.com.daldadex.sdk.android.leitorboleto.ui.activity.BaseReaderActivity activity, Map<DecodeHintType, Object> hints) {
    this.hints = hints;
    // One reader is created here and reused for every frame, so its hints are set once and it is
    // reset after each attempt.
    this.reader = new FormatReader();
    this.reader.setHints(hints);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    if (!running) {
      return;
    }
    if (message.what == R.id.zxing_decode) {
      decode((byte[]) message.obj, message.arg1, message.arg2);
    } else if (message.what == R.id.zxing_quit) {
      running = false;
      // handleMessage runs on this handler's looper thread, so myLooper is that looper, and
      // quitting it ends the decode thread's message loop.
      Looper.myLooper().quit();
    }
  }

  /**
   * Decodes a preview frame and times how long it took. In portrait orientation the frame is
   * rotated a quarter turn first.
   *
   * @param data   The preview frame.
   * @param width  The width of the preview frame.
   * @param height The height of the preview frame.
   */
  private void decode(byte[] data, int width, int height) {
    long start = System.currentTimeMillis();
    ScanResult rawResult = null;

    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        // Rotates the plane a quarter turn clockwise: source pixel (x, y) lands in row x, column
        // height-1-y. With width 4 and height 2, pixel (0, 0) goes to index 1 and pixel (3, 1)
        // goes to index 6.
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        // The rotated frame is height wide and width tall, so the dimensions are swapped before
        // the source is built.
        int tmp = width;
        width = height;
        height = tmp;
        data = rotatedData;
    }
    setExtraRightOffset source = activity.getCameraManager().buildLuminanceSource(data, width, height);

    // A null source skips decoding and falls through to the failure reply.
    if (source != null) {
      setDescriptionTextSize bitmap = new setDescriptionTextSize(new setTransparentCircleColor(source));
      try {
        rawResult = reader.decode(bitmap);
      } catch (ReaderException re) {
        // continue
      } finally {
        // Reset runs whether or not decoding succeeded, so state from this frame does not carry
        // into the next one; a frame with no readable barcode leaves rawResult null.
        reader.reset();
      }
    }

    // If the activity's handler is null, no reply is sent, and the outcome is only logged, and
    // only on success.
    Handler handler = activity.getHandler();
    if (rawResult != null) {
      long end = System.currentTimeMillis();
      Log.d(TAG, "Found barcode in " + (end - start) + " ms");
      if (handler != null) {
        Message message = Message.obtain(handler, R.id.zxing_decode_succeeded, rawResult);
        Bundle bundle = new Bundle();
        attachBitmap(source, bundle);
        message.setData(bundle);
        message.sendToTarget();
      }
    } else {
      if (handler != null) {
        Message message = Message.obtain(handler, R.id.zxing_decode_failed);
        message.sendToTarget();
      }
    }
  }

  /**
   * Builds an ARGB bitmap from the source's pixel array, using the source width as the row stride,
   * and stores it as a quality-50 JPEG under barcode_bitmap. It also stores the source width
   * divided by GradientCard0 under barcode_scaled_factor.
   */
  private static void attachBitmap(setExtraRightOffset source, Bundle bundle ) {
    int[] pixels = source.CardListActivity();
    int width = source.Phones();
    Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, source.BaseActivity(),
        Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
    bundle.putByteArray("barcode_bitmap", out.toByteArray());
    bundle.putFloat("barcode_scaled_factor", (float) width / source.GradientCard0());
  }

}
