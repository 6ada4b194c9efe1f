/*
 * Checks at construction whether the given Context is a BaseActivity and, if it is, stores it in
 * the inherited activity field. Otherwise it logs a warning that names the context's class, with
 * the message parts and tag produced by decode. Only create can build an instance, since the
 * constructor is private; create, checkContext and decode each step the static counters on every
 * call.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import o.ActivityHolder;
import o.CharBlockCipher;

public final class BaseActivityChecker extends ActivityHolder {

    /**
     * Each update takes the other counter plus a constant, mod 128, so after the first update both
     * stay within 0 to 127.
     */
    private static int opaqueCounter = 1;
    private static int opaqueSeed;
    /**
     * decode passes a clone of this key to CharBlockCipher.process, so whatever the cipher does to
     * its key stays out of the shared array.
     */
    private static int[] cipherKey = {};
    private Context hostContext;
    private Object owner;

    /**
     * Both fields are set before checkContext runs, because the check reads hostContext.
     */
    private BaseActivityChecker(Context context, Object contextOwner) {
        hostContext = context;
        owner = contextOwner;
        checkContext();
    }

    public static BaseActivityChecker create(Context context, Object contextOwner) {
        BaseActivityChecker baseActivityChecker = new BaseActivityChecker(context, contextOwner);
        int step = opaqueSeed + 105;
        opaqueCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return baseActivityChecker;
            } catch (Throwable e) {
                throw e;
            }
        }
        return baseActivityChecker;
    }

    private void checkContext() {
        int step = opaqueSeed + 109;
        opaqueCounter = step % 128;
        int parity = step % 2;
        Context context = hostContext;
        // Only a BaseActivity context is cast into activity; any other Context leaves activity
        // unset here and goes to the warning branch.
        boolean isBaseActivity = context instanceof br.com.daldadex.pf.ui.activity.BaseActivity;
        int zero = 0;
        if ((isBaseActivity ? 0 : 1) != 1) {
            int nextStep = opaqueCounter + 121;
            opaqueSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
            } else {
                activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
                try {
                    ((BaseActivityChecker) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            String prefix = decode(new int[]{},
                    21 - TextUtils.indexOf("", "")).intern();
            // The warning puts the runtime class's simple name between a decoded prefix and
            // suffix.
            String simpleName = hostContext.getClass().getSimpleName();
            String suffix = decode(new int[]{}, Color.red(0) + 50).intern();
            android.util.Log.w(decode(new int[]{},
                    (ViewConfiguration.getEdgeSlop() >> 16) + 22).intern(), prefix + simpleName + suffix);
        }
    }

    // Decodes an encoded string, keeping the given number of characters.
    private static String decode(int[] encoded, int length) {
        // Each int carries two chars, high 16 bits first, so a pair of ints fills this four-char
        // block; encoded needs an even length, or encoded[next] runs past the end.
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        while ((index < encoded.length ? 88 : 0) != 0) {
            int step = opaqueCounter + 17;
            opaqueSeed = step % 128;
            int parity = step % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            // The output offset is twice the int index, so the pair at indexes 2 and 3 fills chars
            // 4 to 7.
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
            int nextStep = opaqueCounter + 23;
            opaqueSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Only the first length chars are returned, so length must not exceed twice
        // encoded.length.
        return new String(chars, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
