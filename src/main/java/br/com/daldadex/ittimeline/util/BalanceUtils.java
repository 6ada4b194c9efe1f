/*
 * Maps an account balance to a color. getBalanceColorResource picks a color resource id from the
 * sign of the balance and, for a negative balance with a timeline item, from that item's status.
 * getBalanceColor turns that id into a color int through ContextCompat. isPositive and isNegative
 * test the sign with Double.compare, and decodeString builds the status text the item is compared
 * against. All methods are static and rewrite the shared stateCounter and stateIndex fields modulo
 * 128 as they run.
 */
package br.com.daldadex.ittimeline.util;

import android.content.Context;
import android.view.ViewConfiguration;

import br.com.daldadex.ittimeline.model.timeline.ITLis;

import support.CharBlockCipher;
import androidx.core.content.ContextCompat;
import common.R;

public class BalanceUtils {
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    private static int[] cipherKey = {};

    private BalanceUtils() {
    }

    /**
     * The sign is tested first: a balance above zero gives tml_sand_900, and one that isNegative
     * does not report gives tml_gray_605751, so timeLineItem is only read in the remaining case;
     * for example 10.0 returns sand even when the item is null.
     */
    public static int getBalanceColorResource(double balance, ITLis timeLineItem) {
        stateIndex = (stateCounter + 113) % 128;
        if (isPositive(balance)) {
            return R.color.tml_sand_900;
        }
        if (!isNegative(balance)) {
            return R.color.tml_gray_605751;
        }
        // The upper-cased status is compared with the text decodeString builds from the two ints;
        // a match gives tml_purple_781b8e and any other status gives tml_red_B71C1C, and
        // getStatusLis must not return null.
        if (decodeString(new int[]{-732484419, 893988656}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1)
                .intern().equals(timeLineItem.getStatusLis().toUpperCase())) {
            stateCounter = (stateIndex + 117) % 128;
            if (stateCounter % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return R.color.tml_purple_781b8e;
        }
        stateIndex = (stateCounter + 57) % 128;
        return R.color.tml_red_B71C1C;
    }

    /**
     * Uses the same order of sign tests without an item, but a positive balance maps to
     * tml_green_account_balance instead of sand.
     */
    public static int getBalanceColorResource(double balance) {
        stateCounter = (stateIndex + 59) % 128;
        if (stateCounter % 2 == 0) {
            boolean positive = isPositive(balance);
            Object[] array = null;
            int length = array.length;
            if (positive) {
                return R.color.tml_green_account_balance;
            }
        } else if (isPositive(balance)) {
            return R.color.tml_green_account_balance;
        }
        if (!isNegative(balance)) {
            return R.color.tml_gray_605751;
        }
        stateIndex = (stateCounter + 111) % 128;
        return R.color.tml_red_B71C1C;
    }

    public static int getBalanceColor(double balance, ITLis timeLineItem, Context context) {
        stateIndex = (stateCounter + 79) % 128;
        int color = ContextCompat.getColor(context, getBalanceColorResource(balance, timeLineItem));
        stateIndex = (stateCounter + 63) % 128;
        return color;
    }

    public static int getBalanceColor(double balance, Context context) {
        stateIndex = (stateCounter + 111) % 128;
        if (stateIndex % 2 == 0) {
            return ContextCompat.getColor(context, getBalanceColorResource(balance));
        }
        int color = ContextCompat.getColor(context, getBalanceColorResource(balance));
        Object obj = null;
        obj.hashCode();
        return color;
    }

    /**
     * Double.compare ranks NaN above every value and -0.0 below 0.0, so a NaN balance counts as
     * positive here, and -0.0 is treated as below zero rather than as zero.
     */
    private static boolean isPositive(double balance) {
        stateCounter = (stateIndex + 31) % 128;
        if (Double.compare(balance, 0.0d) > 0) {
            stateIndex = (stateCounter + 5) % 128;
            return true;
        }
        return false;
    }

    private static boolean isNegative(double balance) {
        boolean negative = false;
        if (Double.compare(balance, 0.0d) < 0) {
            stateCounter = (stateIndex + 29) % 128;
            negative = stateCounter % 2 != 0;
            stateIndex = (stateCounter + 27) % 128;
        }
        stateIndex = (stateCounter + 115) % 128;
        if (stateIndex % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return negative;
    }

    // Decodes an obfuscated string, two chars per int, cut to the given length.
    private static String decodeString(int[] encoded, int length) {
        stateIndex = (stateCounter + 109) % 128;
        char[] block = new char[4];
        // Each int carries two 16-bit chars with the high half first, so n ints fill 2n chars;
        // encoded must have an even length because every pass reads encoded[i + 1].
        char[] result = new char[encoded.length << 1];
        // The key is cloned so CharBlockCipher.process works on a private copy and leaves the
        // shared cipherKey unchanged.
        int[] key = cipherKey.clone();
        stateCounter = (stateIndex + 47) % 128;
        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            CharBlockCipher.process(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // Only the first length chars are kept, so two ints give four chars and length 1 keeps
        // just the first; a length above twice encoded.length makes the String constructor throw.
        return new String(result, 0, length);
    }

}
