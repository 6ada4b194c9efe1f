/*
 * Wraps a host Context and an arbitrary target object, and binds the context as the inherited
 * activity when it is a BaseActivity. Binding happens inside the constructor, so create hands back
 * an instance that is already bound. When the context is of any other type, a warning is logged
 * instead and activity is left unset. Log texts come from decode, which rebuilds them from the
 * shared encodedChars table. The two static counters are read and rewritten by every method as a
 * side step.
 */
package o;

import android.content.Context;
import android.util.Log;

public final class ActivityBinder extends ActivityHolder {
    private static char[] encodedChars;
    private static int primaryCounter;
    private static int secondaryCounter;
    private Context hostContext;
    private Object target;

    // Decodes a string from the shared character table
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            // Each output char is twice the stored char, plus the bit, minus the previous output
            // char, e.g. stored [3,5] with bits [1,0] gives 7, then 10-7=3.
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) (((chars[i] << 1) + 1) - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
                int next = primaryCounter + 87;
                secondaryCounter = next % 128;
            }
            chars = decoded;
        }
        // Rotates left by rotation places, e.g. length 4 and rotation 1 turns [A,B,C,D] into
        // [B,C,D,A].
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            int next = secondaryCounter + 111;
            primaryCounter = next % 128;
            char[] reversed = new char[length];
            for (int i = next % 2 == 0 ? 1 : 0; i < length; i++) {
                reversed[i] = chars[(length - i) - 1];
            }
            chars = reversed;
        }
        // The shift value is subtracted from every char after the other steps have run.
        if (shift > 0) {
            int next = primaryCounter + 77;
            secondaryCounter = next % 128;
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (chars[i] - params[2]);
            }
        }
        return new String(chars);
    }

    static {
        primaryCounter = 1;
        secondaryCounter = 0;
        encodedChars = new char[]{};
    }

    private ActivityBinder(Context context, Object obj) {
        this.hostContext = context;
        this.target = obj;
        initActivity();
    }

    /**
     * Factory around the private constructor; all binding work is already done before the counters
     * are updated here.
     */
    public static ActivityBinder create(Context context, Object obj) {
        ActivityBinder activityBinder = new ActivityBinder(context, obj);
        int i = secondaryCounter + 111;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Object[] values = null;
            int length = values.length;
        }
        return activityBinder;
    }

    private void initActivity() {
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Context context = this.hostContext;
        // Any context that is not a BaseActivity leaves activity unset; the warning puts the
        // context's simple class name between a decoded prefix and suffix.
        if (!(context instanceof br.com.daldadex.pf.ui.activity.BaseActivity)) {
            String prefix = decode(new byte[]{}, true, new int[]{}).intern();
            String simpleName = this.hostContext.getClass().getSimpleName();
            String suffix = decode(null, true, new int[]{}).intern();
            Log.w(decode(new byte[]{}, true, new int[]{}).intern(), prefix + simpleName + suffix);
        } else {
            int i2 = secondaryCounter + 79;
            primaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                this.activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
                int i3 = 16 / 0;
            } else {
                this.activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
            }
        }
    }
}
