/*
 * Adds the status bar height to a view's top padding. The height comes from
 * Resources.getIdentifier, whose name, type and package strings decodeString builds from
 * charTable, followed by getDimensionPixelSize. Two static counters are rewritten at almost every
 * step, each as the other plus a constant modulo 128, and their parity chooses branches.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

public class StatusBarPadding {
    /**
     * Both counters stay within 0 to 127. For example, primaryCounter 0 gives step 77, so
     * secondaryCounter becomes 77 and the parity is odd.
     */
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private static char[] charTable = {};

    static int getStatusBarHeight(Context context) {
        int step = primaryCounter + 77;
        secondaryCounter = step % 128;
        int parity = step % 2;
        Resources resources = context.getResources();
        byte[] bits = {1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0};
        int result = 0;
        int identifier = resources.getIdentifier(decodeString(bits, false, new int[]{}).intern(),
                decodeString(new byte[]{}, true, new int[]{}).intern(),
                decodeString(new byte[]{}, false, new int[]{}).intern());
        // getIdentifier returns 0 when no resource matches, and the height is then 0.
        if (identifier > 0) {
            int nextStep = secondaryCounter + 125;
            primaryCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                result = 1;
            }
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(identifier);
            // Throws a NullPointerException when the counter step was odd
            if (result == 0) {
                int length = ((Object[]) null).length;
            }
            result = dimensionPixelSize;
        }
        return result;
    }

    public static void applyStatusBarPadding(Context context, View view) {
        // Below API 19 the view is left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            int step = secondaryCounter + 49;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                // Throws an ArithmeticException when the counter step is odd
                int trap = 85 / 0;
            }
            if (view == null) {
                return;
            }
            // The height is added to the current top padding, so each call adds it again.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                    view.getPaddingRight(), view.getPaddingBottom());
            int nextStep = secondaryCounter + 15;
            primaryCounter = nextStep % 128;
            int parity = nextStep % 2;
        }
    }

    // Decodes an obfuscated string from the character table
    private static String decodeString(byte[] bits, boolean reverse, int[] params) {
        // params holds start, length, key and rotation in that order; length characters are copied
        // from charTable beginning at start.
        int start = params[0];
        int length = params[1];
        int key = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            int index = 0;
            char previous = '\0';
            while (index < length) {
                int step = secondaryCounter + 5;
                primaryCounter = step % 128;
                int parity = step % 2;
                if (bits[index] == 1) {
                    int bitStep = secondaryCounter + 119;
                    primaryCounter = bitStep % 128;
                    int bitParity = bitStep % 2;
                    // Each output char depends on the one before it: input 10, bit 1 and previous
                    // output 5 give 20 + 1 - 5 = 16, and bit 0 drops the + 1.
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
                index++;
                int endStep = primaryCounter + 97;
                secondaryCounter = endStep % 128;
                int endParity = endStep % 2;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            int step = primaryCounter + 9;
            secondaryCounter = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation: with length 5 and rotation 2, ABCDE becomes CDEAB.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (key > 0) {
            int index = 0;
            while (index < length) {
                int step = secondaryCounter + 105;
                primaryCounter = step % 128;
                // Odd counter steps reduce the char modulo the key and jump seven places; even
                // steps subtract the key and move one place.
                if (step % 2 != 0) {
                    chars[index] %= params[2];
                    index += 7;
                    continue;
                }
                chars[index] -= params[2];
                index++;
            }
        }
        return new String(chars);
    }
}
