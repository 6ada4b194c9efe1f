/*
 * Wraps a Context and a payload, and on construction either stores the context as the activity
 * when it is a BaseActivity or logs a warning naming its class. create is the only way to build
 * one. Every method steps the shared static counters sCounter and sIndex, which stay within 0–127
 * once updated.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityContextChecker extends FinancesDataBase {
    private static int sCounter = 1;
    private static int sIndex;
    private Context context;
    private Object payload;
    private static long KEY = 5352734796076888369L;

    /**
     * Private, so only create calls it; checkContext runs last because it reads the context field
     * set just before.
     */
    private ActivityContextChecker(Context context, Object payload) {
        try {
            this.context = context;
            this.payload = payload;

            this.checkContext();
        } catch (Exception e) {
            throw e;
        }
    }

    public static ActivityContextChecker create(Context context, Object payload) {
        ActivityContextChecker instance = new ActivityContextChecker(context, payload);
        int next = sCounter + 85;
        sIndex = next % 128;
        if (next % 2 != 0) {
            // Guard: dereferences null and throws a NullPointerException on odd counter values
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    private void checkContext() {
        int next = sCounter + 51;
        sIndex = next % 128;
        if (this.context instanceof BaseActivity) {
            next = sIndex + 121;
            sCounter = next % 128;
            // The inherited activity field takes the context cast to BaseActivity.
            activity = (BaseActivity) this.context;
            next = sIndex + 113;
            sCounter = next % 128;
        } else {
            // The warning's tag, prefix and suffix all come from decrypt, with offsets computed
            // from calls on empty text.
            String prefix = decrypt(new char[0], 1 - TextUtils.getOffsetAfter("", 0)).intern();
            String className = this.context.getClass().getSimpleName();
            String suffix = decrypt(new char[0], TextUtils.indexOf("", "", 0, 0) + 1).intern();
            android.util.Log.w(decrypt(new char[0], -android.os.Process.getGidForName("")).intern(), prefix + className + suffix);
        }

    }

    private static String decrypt(char[] encoded, int offset) {
        try {
            int next = sIndex + 9;
            sCounter = next % 128;
            char[] chars = CharArrayDecoder.decode(KEY, encoded, offset);
            next = sCounter + 21;
            sIndex = next % 128;

            // the first four chars are the key block; the rest is XORed with it
            for (int i = 4; i < chars.length; ++i) {
                // The cast to char keeps only the low 16 bits of the long XOR; for example, at i =
                // 5 the char is mixed with chars[1] and 1 × KEY.
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * KEY);
            }

            // Drops the four key chars, so a decoded array of exactly four chars yields an empty
            // string and a shorter one makes this constructor throw.
            String result = new String(chars, 4, chars.length - 4);
            next = sCounter + 77;
            sIndex = next % 128;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
}
