/*
 * Singleton predicate that TypeParameterHelper.collectHierarchy passes to takeWhile over a
 * declaration's parents; it reports whether a Declaration is a CallableDeclaration. The Object
 * overload casts its argument and delegates to the typed invoke, which first null-checks the
 * declaration using a name built by decodeKey from the static key table.
 */
package core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetMethodCheck extends Lambda implements Function1 {
    private static long keyMask;
    private static char[] keyChars;
    private static int keyShift;
    public static final SetMethodCheck INSTANCE;
    private static int counter = 1;

    static {
        setMinimumExposure();
        INSTANCE = new SetMethodCheck();
        int i = keyShift + 91;
        counter = i % 128;
        if (i % 2 == 0) {
            ((SetMethodCheck) null).superHashCode();
        }
    }

    public final Boolean invoke(Declaration declaration) {
        int i = keyShift + 21;
        counter = i % 128;
        char symbol = (char) TextUtils.getTrimmedLength("");
        // getJumpTapTimeout() >> 16 is 0 for any timeout below 65536, which gives length 2, the
        // size of keyChars.
        int length = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        // The comparison yields 1 for any non-negative thread time, so the offset becomes 0 after
        // subtracting one; offset + length must stay within keyChars.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkNotNullParameter(declaration,
                decodeKey(symbol, length, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)
                .intern());
        Boolean result = declaration instanceof CallableDeclaration;
        keyShift = (counter + 85) % 128;
        return result;
    }

    @Override
    public Object invoke(Object p1) {
        keyShift = (counter + 57) % 128;
        Boolean result = invoke((Declaration) p1);
        keyShift = (counter + 21) % 128;
        return result;
    }

    /**
     * XORs each key char with i * keyMask and symbol. The long product may overflow and only its
     * low 16 bits survive the char cast; at i = 0 it adds nothing.
     */
    private static String decodeKey(char symbol, int length, int offset) {
        keyShift = (counter + 125) % 128;
        char[] out = new char[length];
        keyShift = (counter + 87) % 128;

        for (int i = 0; i < length; i++) {
            out[i] = (char) (int) (keyChars[offset + i] ^ i * keyMask ^ symbol);
            keyShift = (counter + 25) % 128;
        }
        return new String(out);
    }

    SetMethodCheck() {
        super(1);
    }

    /**
     * Fills the key table and mask; the static initializer calls this before any decodeKey call.
     */
    static void setMinimumExposure() {
        keyChars = new char[]{'i', '\u641f'};
        keyMask = 9018972854735430763L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
