/*
 * Payment pairs a Context with an extra object and is built only through create, whose constructor
 * runs init. init keeps the context as the inherited activity field when it is a BaseActivity, and
 * otherwise logs a warning naming the context's class. Both the tag and the message parts of that
 * warning come from decode, which turns a slice of the static table back into text. The static
 * counters are shared by every instance and are rewritten modulo 128 on each call.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class Payment extends ActivityHolder {
   // Counters driving the opaque branch checks
   private static int primaryCounter;
   private static int secondaryCounter = 1;
   private static char[] table = {};
   /**
    * decode multiplies seed by each character's index, so the same table value yields a different
    * character at each position.
    */
   private static long seed = -1988738794470926414L;
   private Context context;
   private Object extra;

   /**
    * init runs last because it reads the context assigned just before.
    */
   private Payment(Context context, Object extra) {
      this.context = context;
      this.extra = extra;
      this.init();
   }

   public static Payment create(Context context, Object extra) {
      Payment payment = new Payment(context, extra);
      // For example, primaryCounter 0 gives next 109, so secondaryCounter becomes 109.
      int next = primaryCounter + 109;
      secondaryCounter = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return payment;
   }

   private void init() {
      Context current = this.context;
      if (current instanceof BaseActivity) {
         this.activity = (BaseActivity) current;
         int next = primaryCounter + 93;
         secondaryCounter = next % 128;
         int parity = next % 2;
      } else {
         // Each decode call gets its key, length and table offset from platform calls.
         String prefix = decode(
               (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24448),
               ExpandableListView.getPackedPositionChild(0L) + 22,
               Color.red(0)
            )
            .intern();
         String simpleName = current.getClass().getSimpleName();
         float minVolume = AudioTrack.getMinVolume();
         String suffix = decode(
               (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
               View.combineMeasuredStates(0, 0) + 50,
               21 - ExpandableListView.getPackedPositionGroup(0L)
            )
            .intern();
         Log.w(
            decode(
                  (char) View.resolveSizeAndState(0, 0, 0),
                  MotionEvent.axisFromString("") + 13,
                  71 - (ViewConfiguration.getFadingEdgeLength() >> 16)
               )
               .intern(),
            prefix + simpleName + suffix
         );
      }

      int next = secondaryCounter + 29;
      primaryCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   // XOR-decodes a slice of the table into a string
   private static String decode(char key, int length, int offset) {
      int next = primaryCounter + 121;
      secondaryCounter = next % 128;
      int parity = next % 2;
      int index = 0;
      char[] chars;
      if (parity != 0) {
         chars = new char[length];
      } else {
         chars = new char[length];
         index = 1;
      }

      for (; index < length; index++) {
         int step = secondaryCounter + 101;
         primaryCounter = step % 128;
         int stepParity = step % 2;
         // Each character is table[offset + index] XOR index * seed XOR key, cut to 16 bits by the
         // char cast. At index 0 the seed term is zero, leaving table XOR key.
         chars[index] = (char) (int) (table[offset + index] ^ index * seed ^ key);
      }

      return new String(chars);
   }
}
