/*
 * Stores a BaseActivity host in the inherited activity field at construction. For any other
 * context it logs a warning made of a decoded prefix, the context's simple class name and a
 * decoded suffix, under a decoded tag. decode chooses among byte, char and int input arrays using
 * two static flags. Both flags start true, so the byte path is taken and the other arrays may be
 * null, as in every call shown. The static counters cycle through 0 to 127 and choose branches
 * inside decode.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class BaseActivityHolder extends ActivityHolder {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Lookup table indexed by an input value combined with the offset argument; charOffset is then
     * subtracted from each entry it returns.
     */
    private static char[] charTable = {};
    /**
     * useByteInput is tested first, so when it is true useCharInput is never consulted.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int charOffset = 265;
    private Object target;
    private Context hostContext;

    private BaseActivityHolder(Context context, Object target) {
        this.hostContext = context;
        this.target = target;
        checkHostActivity();
    }

    public static BaseActivityHolder create(Context context, Object target) {
        BaseActivityHolder holder = new BaseActivityHolder(context, target);
        counterB = (counterA + 83) % 128;
        return holder;
    }

    private void checkHostActivity() {
        counterB = (counterA + 115) % 128;
        if (hostContext instanceof BaseActivity) {
            counterB = (counterA + 51) % 128;
            activity = ((BaseActivity) hostContext);
        } else {
            // TextUtils.indexOf returns -1 when searching an empty range, so the offset here is
            // 127.
            String prefix = decode(new byte[]{}, null, null, 126 - TextUtils.indexOf("", '0', 0, 0)).intern();
            String name = hostContext.getClass().getSimpleName();
            // getDefaultSize(0, 0) returns the size 0 for an unspecified measure spec, giving
            // offset 127.
            String suffix = decode(new byte[]{}, null, null, 127 - View.getDefaultSize(0, 0)).intern();
            // Thread ids below 4194304 shift to 0, giving offset 127.
            String tag = decode(new byte[]{}, null, null, (android.os.Process.myTid() >> 22) + 127).intern();
            Log.w(tag, prefix + name + suffix);
        }
    }

    // Decodes an obfuscated string from whichever input array the static flags select.
    private static String decode(byte[] byteInput, char[] charInput, int[] intInput, int offset) {
        char[] table = charTable;
        int subtrahend = charOffset;
        int i = 0;
        if (useByteInput) {
            int length = byteInput.length;
            char[] result = new char[length];
            counterB = (counterA + 113) % 128;
            for (; i < length; i++) {
                // Input is read from the end, so the output comes out reversed. Example: byte 3
                // with offset 127 looks up table[130] and subtracts 265.
                result[i] = (char) (table[byteInput[length - 1 - i] + offset] - subtrahend);
            }
            return new String(result);
        }
        // Reached only when useByteInput is false. useCharInput then picks the char path below,
        // and its absence picks this int path.
        if (!useCharInput) {
            int length = intInput.length;
            char[] result = new char[length];
            while (i < length) {
                counterA = (counterB + 33) % 128;
                if (counterA % 2 == 0) {
                    result[i] = (char) (table[intInput[(length + 1) * i] * offset] / subtrahend);
                    i += 48;
                } else {
                    // The odd-counter case is a reversed lookup like the byte path, except that
                    // the offset is subtracted from the input value rather than added.
                    result[i] = (char) (table[intInput[length - 1 - i] - offset] - subtrahend);
                    i++;
                }
                counterB = (counterA + 107) % 128;
            }
            return new String(result);
        }
        counterA = (counterB + 15) % 128;
        int length = charInput.length;
        char[] result = new char[length];
        while (i < length) {
            counterA = (counterB + 115) % 128;
            if (counterA % 2 == 0) {
                result[i] = (char) (table[charInput[(length << 1) - i] % offset] - subtrahend);
                i += 43;
                continue;
            }
            // Same reversed lookup as the int path: the offset is subtracted from each char before
            // indexing table.
            result[i] = (char) (table[charInput[length - 1 - i] - offset] - subtrahend);
            i++;
        }
        return new String(result);
    }
}
