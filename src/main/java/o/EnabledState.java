/*
 * Models an on/off flag as a fixed set of nested subclasses: Enabled and Disabled are singletons
 * that report true and false, and Scrambled is a disabled state that also carries a text value.
 * The private constructor keeps subclassing inside this class, and the public constructor that
 * takes a Kotlin DefaultConstructorMarker only forwards the flag.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnabledState {
    /**
     * Set once at construction and returned by isEnabled.
     */
    private final boolean enabled;

    private EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The marker argument is ignored.
     */
    public EnabledState(boolean z, DefaultConstructorMarker marker) {
        this(z);
    }

    public static final class Enabled extends EnabledState {
        public static final EnabledState.Enabled INSTANCE = new Enabled();

        private Enabled() {
            super(true, null);
        }
    }

    public static final class Disabled extends EnabledState {
        public static final EnabledState.Disabled INSTANCE = new Disabled();

        private Disabled() {
            super(false, null);
        }
    }

    /**
     * Always reports disabled; the text is stored as given after a non-null check.
     */
    public static final class Scrambled extends EnabledState {
        private final String text;

        private static char key0 = '\u6738';
        private static char key1 = '\ufa14';
        private static char key2 = '\u78bc';
        private static char key3 = '\u589c';
        /**
         * Advanced modulo 128 together with sequenceB on each decode call.
         */
        private static int sequenceA;
        private static int sequenceB = 1;
        public Scrambled(String text) {
            super(false, null);

            // A null text throws here, with a message built by decode.
            Intrinsics.checkNotNullParameter(text, decode(new char[] {}, 5 - View.MeasureSpec.getMode(0)).intern());

            this.text = text;
        }

        // Decodes the chars pair by pair with the class keys.
        private static String decode(char[] chars, int length) {
            // Precondition: chars has an even length, since each step reads chars[i] and chars[i +
            // 1], and length is at most chars.length for the final String.
            int i = sequenceA + 55;
            sequenceB = i % 128;
            int i2 = i % 2;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int i3 = 0;
            while (i3 < chars.length) {
                int i4 = sequenceB + 65;
                sequenceA = i4 % 128;
                int i5 = i4 % 2;
                int i6 = i3 + 1;
                pair[0] = chars[i3];
                pair[1] = chars[i6];
                // The keys are passed in the order key0, key2, key3, key1.
                CharPairCipher.decrypt(pair, key0, key2, key3, key1);
                result[i3] = pair[0];
                result[i6] = pair[1];
                i3 += 2;
            }
            String str = new String(result, 0, length);
            int i7 = sequenceA + 3;
            sequenceB = i7 % 128;
            int i8 = i7 % 2;
            return str;
        }
    }
}
