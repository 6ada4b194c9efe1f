/*
 * Holds one value of type T that is stored only once. appendValue ignores items while a value is
 * present. When count is above zero it stores formatter's parse of count '[' characters followed
 * by formatter's text for the item. clear raises count only while nothing is stored. seedA and
 * seedB are static, so every instance shares them; the methods rewrite them modulo 128, and their
 * parity picks the branch taken in set and decode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class ValueAppender<T> {
    private static int seedA;
    private static int seedB = 1;
    private static char[] encodedChars = {'=', 't', 'v', '\u0080', '2', 'i', 'g', 'g'};
    private int count;
    private T value;
    private ValueFormatter<T> formatter;

    public void clear() {
        seedB = (seedA + 99) % 128;
        // The test is true only when value is null, so count grows only before a value is stored.
        if ((this.value == null ? 'C' : (char) 18) != 18) {
            this.count++;
        }
        seedA = (seedB + 49) % 128;
    }

    public void set(T item) {
        int next = seedA + 83;
        seedB = next % 128;
        if (next % 2 == 0) {
            Intrinsics.checkNotNull(item, "objectType");
            appendValue(item);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNull(item, "objectType");
            appendValue(item);
        }
    }

    protected final void appendValue(T item) {
        int next = seedB + 61;
        seedA = next % 128;
        Intrinsics.checkNotNull(item, decode(new byte[]{0, 1, 1, 1}, next % 2 != 0, new int[]{0, 4, 10, 2}).intern());
        if (!(this.value == null)) {
            return;
        }
        int depth = this.count;
        // Example: with count 2 and formatter.format(item) returning "a", parse receives "[[a";
        // with count 0 or below the item is stored as given.
        this.value = depth <= 0 ? item : this.formatter.parse(Intrinsics.stringPlus(kotlin.text.StringsKt.repeat((CharSequence) "[", depth), this.formatter.format(item)));
        seedB = (seedA + 3) % 128;
    }

    public void append(TadaAnimator tadaAnimator, T item) {
        seedA = (seedB + 75) % 128;
        Intrinsics.checkNotNull(tadaAnimator, decode(new byte[]{1, 0, 0, 1}, true, new int[]{4, 4, 0, 0}).intern());
        Intrinsics.checkNotNull(item, decode(new byte[]{0, 1, 1, 1}, false, new int[]{0, 4, 10, 2}).intern());
        appendValue(item);
        seedA = (seedB + 9) % 128;
    }

    /**
     * Copies length characters of encodedChars from start. Then, in order, it applies the running
     * difference step when flags is non-null, rotates, optionally reverses and subtracts shift
     * from each character.
     */
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if ((flags != null ? (char) 29 : '7') == 29) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                int next = seedB + 33;
                seedA = next % 128;
                // Each output character is twice the input minus the previous output, plus one
                // when the flag matches; an odd or even seedB + 33 swaps which flag value matches.
                if (next % 2 != 0 ? flags[i] != 0 : flags[i] != 1) {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            seedA = (seedB + 7) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation characters to the end: "abcd" with rotation 1 becomes
            // "bcda".
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[(length - i) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            seedB = (seedA + 43) % 128;
            for (int i = 0; (i < length ? '\'' : '\r') != '\r'; i++) {
                seedA = (seedB + 75) % 128;
                chars[i] = (char) (chars[i] - params[2]);
            }
        }
        return new String(chars);
    }

    public void reset() {
        seedB = (seedA + 61) % 128;
    }
}
