/*
 * Sets the activity field inherited from ActivityHolder when the given Context is a BaseActivity,
 * and otherwise logs a warning built around the Context's simple class name. The static bind
 * factory constructs the binder, and the constructor resolves the activity at once. decodeString
 * supplies the log tag and the message text by mapping index arrays through the shared static char
 * table. The two static flags choose which array decodeString reads, and charOffset is subtracted
 * from every mapped char.
 */
package binder;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import o.ActivityHolder;

public final class ActivityBinder extends ActivityHolder {

    // Rolling counters updated on each call; they do not affect results.
    private static int sequenceA;
    private static int sequenceB = 1;

    private static char[] charTable = {};
    private static boolean useCharArrayPath = true;
    private static boolean useBytePath = true;
    private static int charOffset = 88;

    private Context context;
    private Object target;

    private ActivityBinder(Context context, Object target) {
        this.context = context;
        this.target = target;

        // Resolution runs during construction, so any binder returned by bind already has its
        // activity set or its warning logged.
        resolveActivity();
    }

    public static ActivityBinder bind(Context context, Object target) {
        ActivityBinder binder = new ActivityBinder(context, target);
        sequenceB = (sequenceA + 63) % 128;
        return binder;
    }

    private void resolveActivity() {
        sequenceB = (sequenceA + 79) % 128;
        if (!(context instanceof BaseActivity)) {
            // View.MeasureSpec.getMode(0) is 0, so this offset is 127; the prefix and suffix wrap
            // the Context's simple class name in the warning message.
            String prefix = decodeString(new byte[]{}, null, null, View.MeasureSpec.getMode(0) + 127).intern();
            String simpleName = context.getClass().getSimpleName();
            String suffix = decodeString(new byte[]{}, null, null, 127 - (Process.myPid() >> 22)).intern();
            Log.w(decodeString(new byte[]{}, null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern(), prefix + simpleName + suffix);
            sequenceA = (sequenceB + 69) % 128;
        } else {
            // Only this branch assigns the activity; for any other Context the field is not
            // touched here.
            activity = (BaseActivity) context;
        }
    }

    // Decodes by reading the index array back to front and mapping each index through the char table.
    private static String decodeString(byte[] bytes, char[] chars, int[] ints, int offset) {
        char[] table = charTable;
        int shift = charOffset;
        boolean byteMode = useBytePath;
        int index = 0;
        // True exactly when useBytePath is set; nothing here clears it, so calls take the byte
        // path.
        if ((!byteMode ? 1 : 0) != 1) {
            char[] result = new char[bytes.length];
            try {
                sequenceB = (sequenceA + 47) % 128;
                for (; index < result.length; index++) {
                    // The byte path adds the offset while the other paths subtract it; with offset
                    // 127, byte -120 reads table[7] and yields that char minus 88.
                    result[index] = (char)(table[bytes[result.length - 1 - index] + offset] - shift);
                }
                return new String(result);
            } catch (Exception exception) {
                throw exception;
            }
        }
        if (useCharArrayPath) {
            char[] result = new char[chars.length];
            sequenceA = (sequenceB + 1) % 128;
            for (int k = index;; k++) {
                if (k >= result.length) {
                    return new String(result);
                }
                result[k] = (char)(table[chars[result.length - 1 - k] - offset] - shift);
            }
        }
        // Reached only when both flags are false, so the int array must be non-null here.
        char[] result = new char[ints.length];
        index = 0;
        while (index < result.length) {
            sequenceB = (sequenceA + 1) % 128;
            result[index] = (char)(table[ints[result.length - 1 - index] - offset] - shift);
            index++;
            sequenceA = (sequenceB + 15) % 128;
        }
        return new String(result);
    }
}
