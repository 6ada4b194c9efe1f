/*
 * Binds a context to the inherited activity slot when that context is a BaseActivity, and
 * otherwise logs a warning naming the context's class. The check runs once, inside the private
 * constructor, so create is the only way in. The log tag and the text around the class name come
 * from decode, whose numeric arguments are built from platform calls. The static counters are
 * rewritten modulo 128 at each step and are shared by every instance.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ContextLogger extends ActivityHolder {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Subtracted from every character in decode, so the offset argument must be chosen relative to
     * it.
     */
    private static int key = 178;
    private Context context;
    private Object target;

    private ContextLogger(Context context, Object target) {
        this.context = context;
        this.target = target;
        // The constructor itself performs the context check, so a logger is never handed back
        // before the activity slot is set or the warning is logged.
        logWarning();
    }

    public static ContextLogger create(Context context, Object target) {
        ContextLogger logger = new ContextLogger(context, target);
        counterB = (counterA + 111) % 128;
        return logger;
    }

    private void logWarning() {
        counterB = (counterA + 9) % 128;
        if (!(this.context instanceof BaseActivity)) {
            String prefix = decode(new char[0], 270 + TextUtils.indexOf("", '0', 0), 21 - (ViewConfiguration.getLongPressTimeout() >> 16), 18 - TextUtils.indexOf("", '0'), false).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(new char[0], 271 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 50 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 49 + (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), false).intern();
            String tag = decode(new char[0], 283 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 20 - (ViewConfiguration.getLongPressTimeout() >> 16), 10 + android.graphics.ImageFormat.getBitsPerPixel(0), false);
            // Interning the tag and the text around the class name makes repeated warnings reuse
            // the same String instances.
            Log.w(tag.intern(), prefix + simpleName + suffix);
            return;
        }
        counterA = (counterB + 25) % 128;
        // Only reached when the context is a BaseActivity, so the cast cannot fail here.
        activity = (BaseActivity) this.context;
        counterB = (counterA + 81) % 128;
    }

    // Shifts each char by the offset minus the key, then optionally rotates and reverses the result
    private static String decode(char[] encoded, int offset, int length, int rotation, boolean reverse) {
        char[] chars = new char[length];
        counterB = (counterA + 21) % 128;
        int index = 0;
        while (index < length) {
            chars[index] = (char) ((encoded[index] + offset) - key);
            index++;
        }
        // Rotates left by rotation places and needs rotation no greater than length. For example,
        // "abcde" with rotation 2 puts "ab" at positions 3 and 4 and "cde" at positions 0 to 2,
        // giving "cdeab".
        if (rotation > 0) {
            counterB = (counterA + 67) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            int next = counterB + 81;
            counterA = next % 128;
            char[] reversed = new char[length];
            // The start index depends on the parity of next, which comes from the shared counter,
            // so reversal output can vary between calls.
            int position = next % 2 == 0 ? 1 : 0;
            while (position < length) {
                reversed[position] = chars[(length - position) - 1];
                position++;
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
