/*
 * Stores a context and a target, then checks the context at once: a BaseActivity becomes the
 * inherited activity field, while any other context only logs a warning that names its class.
 * Because the constructor runs init, a checker returned by create is already resolved. The static
 * seeds and keys are shared by all instances. Every path rewrites the seeds, and decode reads the
 * keys.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityContextChecker extends FilterTypeAdapter {

        /**
         * Each update sets one seed to the other seed plus a constant, modulo 128, so both seeds
         * stay within 0..127.
         */
        private static int seedA;
        private static int seedB = 1;
        /**
         * These are passed to CharPairCipher.decrypt in the order C, B, D, A.
         */
        private static char keyA = '\u986b';
        private static char keyB = '\u9137';
        private static char keyC = '\u6746';
        private static char keyD = '\u478f';
    private Context context;
    private Object target;

    private ActivityContextChecker(Context context, Object target) {
        this.context = context;
        this.target = target;
        init();
    }

    public static ActivityContextChecker create(Context context, Object target) {
        ActivityContextChecker checker = new ActivityContextChecker(context, target);
        int next = seedB + 113;
        seedA = next % 128;
        int parity = next % 2;
        return checker;
    }

    private void init() {
        Context context = this.context;
        if (!(context instanceof BaseActivity)) {
            String prefix = decode(new char[] {}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(new char[] {}, Color.argb(0, 0, 0, 0) + 50).intern();
            char[] tag = {};
            long elapsed = SystemClock.elapsedRealtimeNanos();
            // A positive clock reading makes the tag length 23 - 1 = 22.
            Log.w(decode(tag, 23 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)).intern(), prefix + simpleName + suffix);
            int next = seedA + 119;
            seedB = next % 128;
            int parity = next % 2;
        } else {
            int next = seedB + 13;
            seedA = next % 128;
            int parity = next % 2;
            activity = (BaseActivity) context;
        }

        int next = seedB + 107;
        seedA = next % 128;
        int parity = next % 2;
    }

    // Deciphers the characters two at a time and returns the first `length` of them.
    private static String decode(char[] value, int length) {
        char[] result = new char[value.length];
        char[] pair = new char[2];
        int i = 0;

        // Each pass also reads value[i + 1], so value must hold an even number of characters.
        while (i < value.length) {
            pair[0] = value[i];
            int second = i + 1;
            pair[1] = value[second];
            CharPairCipher.decrypt(pair, keyC, keyB, keyD, keyA);
            result[i] = pair[0];
            result[second] = pair[1];
            i += 2;
            int next = seedA + 85;
            seedB = next % 128;
            int parity = next % 2;
        }

        // length must not exceed value.length, and deciphered characters past it are dropped.
        String sub = new String(result, 0, length);

        int next = seedA + 115;
        seedB = next % 128;
        int parity = next % 2;

        return sub;
    }
}
