/*
 * Builds two static values when the class loads: a RubberBandAnimator for a fixed name, and a
 * PulseAnimator that pairs the shared RubberBandAnimator from getCustomHttpClientFactory with a
 * TadaAnimator looked up by a string from decode. decode copies a slice of encodedChars, then may
 * undo a running-difference step, rotate left, reverse and subtract a constant. The counter and
 * index fields are rewritten along the way but never feed into the decoded characters.
 * encodedChars must be set before decode runs, so the static block calls initEncodedChars first.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ShareStoryContent {
    private static int counter = 1;
    public static final RubberBandAnimator suspendAnimator;
    public static final PulseAnimator pulseAnimator;
    private static int index;
    
    // Rebuilds a string from a slice of the shared character table.
    private static java.lang.String decode(byte[] $encodedBytes, boolean $useLastTwoBits, int[] $decodingArgs) {
        counter = (index + 101) % 128;
        char[] encodedChars = ShareStoryContent.encodedChars;
        int i, offset, length, ctrlA, ctrlB;
        // decodingArgs needs at least four entries: the start in the table, the length, a value
        // subtracted from each char, and a left-rotation count.
        offset        = $decodingArgs[0];
        length        = $decodingArgs[1];
        ctrlA         = $decodingArgs[2];
        ctrlB         = $decodingArgs[3];
        char[] chars  = new char[length];
        char base     = 0;
        java.lang.System.arraycopy(encodedChars,
                offset, chars,
                0,
                length
        );
        if ($encodedBytes != null) {
            counter = (index + 103) % 128;
            char order[] = new char[length];
            // Each char becomes twice its value, plus one where the flag byte is 1, minus the
            // previous result; for example, chars 3 and 7 with flags 0 and 1 give 6, then 14+1-6 =
            // 9.
            for (i = 0; false || (i < length); i++) {
                if ($encodedBytes[i] == 1) {
                    index = (counter + 57) % 128;
                    order[i] = (char) ((chars[i] << 1) + 1 - base);
                } else {
                    order[i] = (char) ((chars[i] << 1) - base);
                }
                base = order[i];
            }
            chars = order;
        }
        // Rotates left by ctrlB, so "abcde" with ctrlB 2 becomes "cdeab"; ctrlB above length makes
        // arraycopy throw.
        if (ctrlB > 0) {
            char right [] = new char[length];
            java.lang.System.arraycopy(chars, 0, right, 0, length);
            java.lang.System.arraycopy(right, 0, chars, length - ctrlB, ctrlB);
            java.lang.System.arraycopy(right, ctrlB, chars, 0, length - ctrlB);
        }
        if ($useLastTwoBits == true) {
            char rev[] = new char[length];
            i = 0;
            for (; false || (i < length); i++) {
                rev[i] = chars[length - i - 1];
            }
            counter = (index + 123) % 128;
            chars = rev;
        }
        // The subtraction is char arithmetic, so values below zero wrap modulo 65536.
        if (ctrlA > 0) {
            index = (counter + 15) % 128;
            for (i = 0; (i < length); i++) {
                chars[i] -= (char) $decodingArgs[2];
            }
        }
        return new java.lang.String(chars);
    }

    static void initEncodedChars() {
        encodedChars = new char[0];
    }

    static {
        initEncodedChars();
        suspendAnimator = new RubberBandAnimator("kotlin.suspend");
        RubberBandAnimator rubberBandAnimator = getCustomHttpClientFactory.GradientCard1;
        TadaAnimator tadaAnimator = TadaAnimator.identifier(decode(new byte[]{}, false, new int[]{}).intern());
        // Throws with this expression text if identifier returns null.
        Intrinsics.checkNotNullExpressionValue(tadaAnimator, "identifier(\"suspend\")");
        pulseAnimator = new PulseAnimator(rubberBandAnimator, tadaAnimator);
        int next = counter + 77;
        index = next % 128;
        if (((next % 2 != 0) ? '_' : 'U') == '_') {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Starts as null and is replaced by initEncodedChars.
     */
    private static char[] encodedChars;

}
