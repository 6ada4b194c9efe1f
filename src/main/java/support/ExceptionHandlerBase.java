/*
 * Implements the three TaskCallback outcomes by logging a message through DebugLog. onError passes
 * the exception's message as the format argument, while onSuccess and onCancel pass none. Each
 * message text comes from decode, which builds a string from a char array, an offset, a length and
 * a rotation computed from platform calls. The static counters flowState and flowMirror are shared
 * by every instance and updated modulo 128 on each call, and their parity chooses which branch
 * runs.
 */
package support;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ExceptionHandlerBase implements TaskCallback {
  /**
   * Both counters stay in 0..127 once updated, because every assignment is taken % 128.
   */
  private static int flowState = 1;
  private static int flowMirror = 0;
  private static int DECODE_KEY = 0x40;

  @Override
  public void onError(Exception e) {
    flowMirror = (flowState + 5) % 128;
    Object[] argArray = new Object[]{e.getMessage()};
    DebugLog.log(decode(new char[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 156,
        29 - (ViewConfiguration.getScrollBarSize() >> 8), View.combineMeasuredStates(0, 0) + 5, false).intern(),
        argArray);

    // The branch test uses flowMirror + 95, so its outcome depends on the counter state left by
    // earlier calls.
    int i = flowMirror + 95;
    flowState = i % 128;
    if ((i & 1) == 0) {
      // fails on purpose on this branch
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public void onSuccess() {
    flowState = (flowMirror + 9) % 128;
    Object[] argArray = new Object[]{};
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    DebugLog.log(decode(new char[]{},
        159 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
        View.getDefaultSize(0, 0) + 52, 25 - Color.green(0), false).intern(), argArray);

    flowMirror = (flowState + 103) % 128;
  }

  @Override
  public void onCancel() {
    flowState = (flowMirror + 7) % 128;
    Object[] argArray = new Object[]{};
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    DebugLog.log(decode(new char[]{},
        157 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
        31 - KeyEvent.getDeadChar(0, 0), 72 - AndroidCharacter.getMirror('0'), false).intern(), argArray);

    int i = flowState + 49;
    flowMirror = i % 128;
    // The catch rethrows whatever it receives, so the exception still leaves onCancel.
    if ((i % 2 != 0)) {
      try {
        // fails on purpose on this branch
        int quotient = 50 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * The branch inside the loop is chosen from flowState + 69, and flowState does not change inside
   * the loop, so one formula serves every character. The second formula advances index by 105, so
   * it fills at most one character when length is 105 or less. When rotation > 0, the result is
   * rotated left by rotation places: length 5 and rotation 2 turn abcde into cdeab. When reverse
   * is set, the result is reversed.
   */
  private static String decode(char[] encoded, int offset, int length, int rotation, boolean reverse) {
    char[] out = new char[length];
    int index = 0;
    while ((index < length)) {
      int step = flowState + 69;
      flowMirror = step % 128;
      if ((step % 2 == 0)) {
        out[index] = (char) (encoded[index] + offset);
        out[index] = (char) (out[index] - DECODE_KEY);
        index++;
      } else {
        out[index] = (char) (offset >>> encoded[index]);
        out[index] = (char) (out[index] * DECODE_KEY);
        index += 105;
      }
    }
    if ((rotation > 0)) {
      flowState = (flowMirror + 97) % 128;
      char[] rotated = new char[length];
      System.arraycopy(out, 0, rotated, 0, length);
      System.arraycopy(rotated, 0, out, length - rotation, rotation);
      System.arraycopy(rotated, rotation, out, 0, length - rotation);
    }
    if (reverse) {
      char[] reversed = new char[length];
      int position = 0;
      while ((position < length)) {
        reversed[position] = out[(length - position) - 1];
        position++;
        flowState = (flowMirror + 101) % 128;
      }
      out = reversed;
    }
    String str = new String(out);
    int step = flowMirror + 5;
    flowState = step % 128;
    if (step % 2 == 0) {
      // fails on purpose on this branch
      ((ExceptionHandlerBase) null).objectHashCode();
    }
    return str;
  }

  /**
   * Its only caller invokes it on a null reference inside decode.
   */
  private int objectHashCode() {
    return super.hashCode();
  }
}
