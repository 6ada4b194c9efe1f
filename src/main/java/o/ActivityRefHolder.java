/*
 * Binds the inherited activity field to the host Context when that context is a BaseActivity.
 * Otherwise it logs a warning built from three decoded strings placed around the context's simple
 * class name. The static counters are rewritten on each call and stay in the range 0 to 127. Their
 * parity picks the branch in resolveActivity. decode turns chars back two at a time through
 * CharPairCipher, using the four static key chars.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityRefHolder extends ActivityHolder {
    private Object target;
    private Context hostContext;
    private static char keyA = '\u88d6';
    private static char keyB = '\ubde4';
    private static char keyD = '\ub3fa';
    private static char keyC = '\u8a37';
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Resolution runs inside the constructor, so the holder is bound, or has already warned,
     * before create returns it.
     */
    private ActivityRefHolder(Context context, Object target) {
        this.hostContext = context;
        this.target = target;
        resolveActivity();
    }

    /**
     * Factory that stands in for the private constructor; it updates counterB only after
     * construction has finished.
     */
    public static ActivityRefHolder create(Context context, Object target) {
        ActivityRefHolder holder = new ActivityRefHolder(context, target);
        counterB = (counterA + 7) % 128;
        return holder;
    }

    /**
     * Both branches store a BaseActivity host in activity and return early. Only a context of any
     * other type reaches the warning below.
     */
    private void resolveActivity() {
        counterA = (counterB + 19) % 128;
        if (counterA % 2 == 0) {
            boolean isBaseActivity = hostContext instanceof BaseActivity;
            // Always throws ArithmeticException.
            int quotient = 75 / 0;
            if (isBaseActivity) {
                activity = (BaseActivity) hostContext;
                counterA = (counterB + 65) % 128;
                return;
            }
        } else if (hostContext instanceof BaseActivity) {
            activity = (BaseActivity) hostContext;
            counterA = (counterB + 65) % 128;
            return;
        }
        // A shift by 16 yields 0 for any duration below 65536 ms, so the length here is 21.
        String prefix = decode(new char[]{}, 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        String name = hostContext.getClass().getSimpleName();
        String suffix = decode(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 50).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The ternary reduces the timeout to its sign, -1, 0 or 1, so the length is 25, 24 or 23.
        String tag = decode(new char[]{}, 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
        Log.w(tag, prefix + name + suffix);
        counterA = (counterB + 65) % 128;
    }

    // Decrypts the input two chars at a time and keeps the first len chars.
    private static String decode(char[] encoded, int len) {
        counterB = (counterA + 101) % 128;
        char[] simple = new char[encoded.length];
        char[] ciphertext = new char[2];
        // The loop steps by two and reads encoded[i + 1], so the input length must be even. The
        // decrypted pair is read back from the same two-element array passed to
        // CharPairCipher.decrypt.
        for (int i = 0; i < encoded.length; ) {
            counterB = (counterA + 33) % 128;
            ciphertext[0] = encoded[i];
            ciphertext[1] = encoded[i + 1];
            CharPairCipher.decrypt(ciphertext, keyC, keyA, keyB, keyD);
            simple[i] = ciphertext[0];
            simple[i+1] = ciphertext[1];
            i = i + 2;
        }
        // len must not exceed encoded.length, or the String constructor throws
        // StringIndexOutOfBoundsException.
        return new String(simple, 0, len);
    }
}
