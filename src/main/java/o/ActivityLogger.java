package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * Binds a context and a target object to the application singleton and, when the context is a
 * BaseActivity, also to that activity; for any other context it writes a warning to the Android
 * log whose message is the context's simple class name placed between two strings produced by
 * decode. Objects are made only through create, which runs init inside the constructor, so the
 * inherited application and baseActivity fields are set before the caller gets the logger. Three
 * static counters are shared by all instances and updated modulo 128 as the methods run, and in
 * init the parity of the updated counter picks the branch taken.
 */
public final class ActivityLogger extends ContextComponent {
   private Context context;
   private Object target;
   // state counters advanced on every call
   private static int passwordState = 0;
   private static int decodeOffset = 144;
   private static int recoveryState = 1;

   private ActivityLogger(Context context, Object target) {
      this.context = context;
      this.target = target;
      this.init();
   }

   public static ActivityLogger create(Context context, Object target) {
      ActivityLogger logger = new ActivityLogger(context, target);
      // The counter update runs after construction and has no effect on the logger that is
      // returned.
      int state = passwordState + 107;
      recoveryState = state % 128;
      return logger;
   }

   private void init() {
      // Both branches set the application and test the context the same way; only the counter
      // parity decides which branch runs.
      int state = recoveryState + 69;
      passwordState = state % 128;
      boolean isBaseActivity;
      if (state % 2 != 0) {
         application = CustomApplication_.getInstance();
         isBaseActivity = this.context instanceof BaseActivity;
         // always throws ArithmeticException
         int trap = 70 / 0;
      } else {
         application = CustomApplication_.getInstance();
         isBaseActivity = this.context instanceof BaseActivity;
      }

      // A BaseActivity context is stored cast and init returns here, so only other contexts reach
      // the log call.
      if (isBaseActivity) {
         int next = recoveryState + 117;
         passwordState = next % 128;
         boolean odd = next % 2 != 0;
         baseActivity = (BaseActivity)this.context;
         if (odd) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
         }
         return;
      }

      // Each decode argument is a constant adjusted by a platform call, giving the shift, the
      // length and the rotation for one of the message parts.
      String prefix = decode(new char[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 235,
            21 - TextUtils.getCapsMode("", 0, 0), 20 - android.os.Process.getGidForName(""), true).intern();
      String simpleName = this.context.getClass().getSimpleName();
      String suffix = decode(new char[]{}, 237 - Color.alpha(0), 49 - TextUtils.lastIndexOf("", '0', 0),
            27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), true).intern();
      char[] tagChars = {};
      int tagShift = 247 - ExpandableListView.getPackedPositionType(0L);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The tag's length argument is 20 plus the sign of elapsedRealtime, so it is 19, 20 or 21
      // for a negative, zero or positive clock value.
      Log.w(decode(tagChars, tagShift, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20,
            10 - TextUtils.indexOf("", "", 0), false).intern(), prefix + simpleName + suffix);
   }

   // shifts each char, then optionally rotates left by the given amount and reverses
   private static String decode(char[] encoded, int shift, int length, int rotation, boolean reverse) {
      int state = passwordState + 55;
      recoveryState = state % 128;
      // Each output char is the input char plus shift minus decodeOffset; with shift 240 and
      // decodeOffset 144, for example, 96 is added to every char.
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
         chars[i] = (char)(encoded[i] + shift);
         chars[i] = (char)(chars[i] - decodeOffset);
      }

      if (rotation > 0) {
         state = recoveryState + 15;
         passwordState = state % 128;
         char[] copy = new char[length];
         System.arraycopy(chars, 0, copy, 0, length);
         // Rotation moves the first rotation chars to the end: with length 5 and rotation 2, abcde
         // becomes cdeab; a rotation larger than length makes arraycopy throw
         // IndexOutOfBoundsException.
         System.arraycopy(copy, 0, chars, length - rotation, rotation);
         System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }

      if (reverse) {
         char[] reversed = new char[length];
         state = recoveryState + 47;
         passwordState = state % 128;
         for (int i = 0; i < length; i++) {
            state = passwordState + 7;
            recoveryState = state % 128;
            // Reversal runs after rotation, so cdeab from the rotation step comes out as baedc.
            reversed[i] = chars[length - i - 1];
         }
         chars = reversed;
      }

      return new String(chars);
   }
}
