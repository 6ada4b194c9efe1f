/*
 * Shared one-argument function that unwraps a scope value. If the argument is a
 * setNextPagingEnabled, unwrap returns that object's CardSelected result; otherwise it returns the
 * argument unchanged. invoke casts its Object argument and delegates to unwrap. The static
 * initializer fills encodedChars and key through initKeys before INSTANCE exists, and every call
 * steps the shared counter and index fields.
 */
package o;

import android.graphics.Color;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SlideOutLeftAnimator$BaseActivity extends Lambda implements Function1 {
    private static char[] encodedChars;
    private static int counter = 1;
    private static long key;
    public static final SlideOutLeftAnimator$BaseActivity INSTANCE;
    private static int index;

    static {
        // initKeys runs first so that the table and key exist before any decode call.
        initKeys();
        INSTANCE = new SlideOutLeftAnimator$BaseActivity();
        int i = counter + 73;
        index = i % 128;
        int i2 = i % 2;
    }

    public final Object unwrap(setMenuButtonColorNormalResId dynamicScope) {
        int i = counter + 77;
        index = i % 128;
        // Both branches do the same null check and the same type test; they differ only in how the
        // decode arguments are computed.
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(dynamicScope, decode((char) (ViewConfiguration.getTapTimeout() >>> 105), 5 % (ViewConfiguration.getEdgeSlop() >> 87), Color.alpha(0)).intern());
            if (!(dynamicScope instanceof setNextPagingEnabled)) {
                return dynamicScope;
            }
        } else {
            Intrinsics.checkNotNullParameter(dynamicScope, decode((char) (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 2, Color.alpha(0)).intern());
            if (!(dynamicScope instanceof setNextPagingEnabled)) {
                return dynamicScope;
            }
        }
        // Reached only for setNextPagingEnabled instances; any other value has already been
        // returned as is.
        Object result = ((setNextPagingEnabled) dynamicScope).CardSelected();
        int i2 = counter + 77;
        index = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public Object invoke(Object scope) {
        int i = counter + 49;
        index = i % 128;
        int i1 = i % 2;
        Object result = unwrap((setMenuButtonColorNormalResId) scope);
        int i2 = index + 91;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 13 / 0;
        }
        return result;
    }

    // Rebuilds a string from the encoded character table.
    private static String decode(char c, int length, int offset) {
        // The output has length characters, so offset plus length must not go past the end of
        // encodedChars.
        char[] cArr = new char[length];
        int i3 = counter + 13;
        index = i3 % 128;
        int i4 = i3 % 2;
        for (int j = 0; j < length; j++) {
            int i5 = index + 11;
            counter = i5 % 128;
            int i6 = i5 % 2;
            // Each output char is the table entry at offset + j, XORed with j times key and with
            // c; the long result is narrowed to int and then to char, which keeps its low 16 bits.
            cArr[j] = (char) (int) (encodedChars[offset + j] ^ j * key ^ c);
        }
        return new String(cArr);
    }

    SlideOutLeftAnimator$BaseActivity() {
        super(1);
    }

    /**
     * Sets the two-entry table and the key that decode reads; it must run before the first decode
     * call.
     */
    static void initKeys() {
        encodedChars = new char[]{'i', '\u18a3'};
        key = -4687196646480471849L;
    }

}
