package support;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * Builds an activity component around a context and a payload. At construction it binds the
 * application instance and, when the context is a BaseActivity, the activity itself. For any other
 * context type it logs a warning naming the context's class, with text built by a decoder that
 * mixes a per-call seed and offset with static keys.
 */
public final class TimelineItem extends ActivityComponent {
  private static int flowCounter = 1;

  private static int intKey;

  private static long longKey;

  private static char charKey = '\u9ddc';

  private static int flowState;

  private Context context;

  private Object payload;

  private TimelineItem(Context context, Object payload) {
    this.context = context;
    this.payload = payload;
    bindActivity();
  }

  /**
   * This is the only way to build an item; the constructor has already bound the application and
   * activity before the item is returned.
   */
  public static TimelineItem create(Context context, Object payload) {
    TimelineItem item = new TimelineItem(context, payload);
    int next = flowCounter + 57;
    flowState = next % 128;
    return item;
  }

  private void bindActivity() {
    // flowCounter is never reassigned in this class, so it stays 1 and next is 6, which selects
    // the even branch.
    int next = flowCounter + 5;
    flowState = next % 128;
    if (next % 2 == 0) {
      this.application = CustomApplication_.getInstance();
      if (this.context instanceof BaseActivity) {
        this.activity = (BaseActivity) this.context;
        return;
      }
    } else {
      this.application = CustomApplication_.getInstance();
      boolean isActivity = this.context instanceof BaseActivity;
      ((TimelineItem) null).superHashCode();
      if (isActivity) {
        this.activity = (BaseActivity) this.context;
        return;
      }
    }

    // Logs a warning when the context is not an activity
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    String prefix = decode(new char[]{}, new char[]{},
        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
        KeyEvent.keyCodeFromString("") - 1014404745, new char[]{}).intern();
    // The warning reads prefix, then the context's simple class name, then suffix; a third decoded
    // string serves as the log tag.
    String simpleName = this.context.getClass().getSimpleName();
    char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
    float length = PointF.length(0.0F, 0.0F);
    String suffix = decode(new char[]{}, new char[]{}, seed,
        length > 0.0F ? 1 : length == 0.0F ? 0 : -1, new char[]{}).intern();
    Log.w(decode(new char[]{}, new char[]{},
        (char) (38977 - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.indexOf("", "", 0, 0),
        new char[]{}).intern(), prefix + simpleName + suffix);
    next = flowCounter + 19;
    flowState = next % 128;
  }

  private static String decode(char[] input, char[] state, char seed, int offset, char[] table) {
    // Working on clones keeps the caller's state and table arrays unchanged while the seed and
    // offset are folded into the copies.
    char[] stateCopy = (char[]) state.clone();
    char[] tableCopy = (char[]) table.clone();
    stateCopy[0] = (char) (seed ^ stateCopy[0]);
    tableCopy[2] += (char) offset;
    int length = input.length;
    char[] output = new char[length];
    int next = flowCounter + 39;
    flowState = next % 128;
    // Each output char is the input char XORed with one state slot and the three static keys,
    // after CharKeyStream.next runs on the copies for that index; the slot cycles 3, 0, 1, 2 for
    // indexes 0 to 3.
    for (int index = 0; index < length; index++) {
      int step = flowCounter + 105;
      flowState = step % 128;
      CharKeyStream.next(stateCopy, tableCopy, index);
      output[index] = (char) (int) (input[index] ^ stateCopy[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
    }
    return new String(output);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
