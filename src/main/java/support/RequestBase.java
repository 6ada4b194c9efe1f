/*
 * Models a value that has no real target and resolves, for a given module, to an error type
 * carrying a message. RequestBase hands EmptyValue.INSTANCE to its base class and routes
 * getResolved to getTarget, which throws, so callers must go through resolve instead. Value stores
 * the message and builds the error type through ErrorTypes in lookup, and Decoder.create is the
 * entry point that wraps a string in a new Value. Each nested class updates its own static int
 * counters, kept in 0..127 by modulo 128, as a side effect of many of its calls.
 */
package support;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestBase extends BaseValue {

    public RequestBase() {
        super(EmptyValue.INSTANCE);
    }

    @Override
    public Object getResolved() {
        // This always ends in getTarget's exception, because neither nested class overrides
        // getTarget.
        return getTarget();
    }

    public EmptyValue getTarget() {
        throw new UnsupportedOperationException();
    }

    public static final class Value extends RequestBase {
        private static int tempSeed;
        private static int key = 169;
        private static int seed = 1;
        /**
         * This is the message given to the constructor, used both as the error type's text and as
         * the result of toString.
         */
        private final String text;

        public Value(String message) {
            // Rejects a null message; the parameter name reported on failure is built at run time
            // by decode.
            Intrinsics.checkNotNullParameter(message,
                    decode(new char[]{},
                    274 - TextUtils.getOffsetBefore("", 0), 7 - Color.green(0),
                    (byte) KeyEvent.getModifierMetaStateMask() + 5, false).intern());
            text = message;
        }

        @Override
        public ValueType resolve(Module module) {
            int i = tempSeed + 65;
            seed = i % 128;
            int parity = i % 2 == 0 ? 0 : 1;
            // Delegates to lookup; the cast throws ClassCastException if the returned error type
            // is not a ValueType.
            ValueType type = (ValueType) lookup(module);
            if (parity == 0) {
                // Deliberately throws an ArithmeticException on even counter values.
                int fault = 52 / 0;
            }
            return type;
        }

        public ErrorType lookup(Module module) {
            int i = tempSeed + 65;
            seed = i % 128;
            Intrinsics.checkNotNullParameter(module, "module");
            // module is only null-checked, so the result depends on text alone.
            ErrorType menuItem = ErrorTypes.createErrorType(text);
            Intrinsics.checkNotNullExpressionValue(menuItem, "createErrorType(message)");
            int i2 = seed + 113;
            tempSeed = i2 % 128;
            return menuItem;
        }

        @Override
        public String toString() {
            // Only the counters change here; the returned string is always text itself.
            int i = seed + 17;
            tempSeed = i % 128;
            String result = text;
            int i2 = tempSeed + 1;
            seed = i2 % 128;
            return result;
        }

        /** Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it. */
        private static String decode(char[] chars, int shift, int length, int rotation, boolean reverse) {
            int i = tempSeed + 87;
            seed = i % 128;
            // Each output char is the input char plus shift minus key, wrapped to 16 bits by the
            // char cast; with shift 274 and key 169, each char rises by 105.
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (chars[index] + shift);
                result[index] -= key;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // This rotates left by rotation places, moving the first rotation chars to the
                // end; with length 7 and rotation 2, abcdefg becomes cdefgab, so rotation must not
                // exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int index = 0;
                while (index < length) {
                    reversed[index] = result[length - index - 1];
                    index++;
                    int i2 = tempSeed + 13;
                    seed = i2 % 128;
                }
                int i3 = seed + 35;
                tempSeed = i3 % 128;
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * This is the shared factory instance; the constructor that takes the marker exists only to
     * reach the private one.
     */
    public static final Decoder DECODER = new Decoder(null);

    public static final class Decoder {
        private static int seed = 1;
        private static int tempSeed;
        private static char[] alphabet = {};
        private static boolean flagPrimary = true;
        private static boolean flagSecond = true;
        private static int offset = 61;

        private Decoder() {}

        public final RequestBase create(String str) {
            Intrinsics.checkNotNullParameter(str,
                    decode(new byte[]{}, null, null,
                    127 - KeyEvent.getDeadChar(0, 0)).intern());
            // Nothing is cached, so each call returns a fresh Value holding str.
            RequestBase value = new Value(str);
            int i = seed + 41;
            tempSeed = i % 128;
            return value;
        }

        /** Decodes an obfuscated string by looking up each source element, read in reverse, in the alphabet. */
        private static String decode(byte[] bArr, char[] cArr, int[] iArr, int shift) {
            char[] table = alphabet;
            int key = offset;
            int index = 0;
            // The flags pick which array is read; while flagSecond is true, its initial value,
            // only bArr is used and cArr and iArr are ignored.
            if (flagSecond) {
                int length = bArr.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Elements are read from the last one backwards, each shifted to index table,
                    // and offset is then subtracted from the char found there.
                    result[index] = (char) (table[bArr[length - 1 - index] + shift] - key);
                }
                return new String(result);
            }
            // This is reached only when flagSecond is false, and flagPrimary then chooses cArr
            // over iArr; the byte branch adds shift while both other branches subtract it.
            if (flagPrimary) {
                int i = tempSeed + 59;
                seed = i % 128;
                int length = cArr.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[cArr[length - 1 - index] - shift] - key);
                }
                return new String(result);
            }
            int length = iArr.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[iArr[length - 1 - index] - shift] - key);
            }
            String str = new String(result);
            // Updates the counters after the int branch has built its string.
            int i = seed + 79;
            tempSeed = i % 128;
            if (i % 2 != 0) {
                // Deliberately throws a NullPointerException on odd counter values.
                int fault = ((Object[]) null).length;
            }
            return str;
        }

        /**
         * This only forwards to the private no-argument constructor, ignoring marker.
         */
        public Decoder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
