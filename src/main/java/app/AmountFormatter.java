/*
 * Formats limit and balance figures for display: the share of a limit already used, a signed
 * currency string, a balance color and a pluralized quantity text. Every public method also
 * advances two shared static counters, seedState and flowState, and several branches pick their
 * path from the parity of those counters, so results of percentageOf and decode can depend on
 * which calls ran before. decode rebuilds a short string from the static character table, and
 * formatSignedAmount inserts that one-character piece between parts of its output.
 */
package app;

import android.content.Context;

import br.com.daldadex.pf.api.model.Lis;
import androidx.core.content.ContextCompat;

public class AmountFormatter {
    // State counters that only steer the branches below
    private static int seedState = 0;
    private static int flowState = 1;

    /**
     * Source table that decode copies from; its single entry is read with offset 0 and length 1.
     */
    private static char[] encodedChars = {57};

    public static int getUsedPercentage(Lis lis) {
        int next = seedState + 65;
        flowState = next % 128;
        // Zero or negative used amounts, and NaN because the comparison is then false, return 0
        // without calling percentageOf.
        if (!(lis.getUsedAmount().doubleValue() > 0.0d)) {
            int after = flowState + 115;
            seedState = after % 128;
            return 0;
        }
        // Floors the share: used 250 of limit 1000 gives 25.0 when percentageOf takes its
        // multiplying branch, so 25 is returned.
        return (int) Math.floor(percentageOf(lis.getUsedAmount().doubleValue(), lis.getLimitAmount().doubleValue()));
    }

    public static String formatSignedAmount(Context context, double amount) {
        StringBuilder sb = new StringBuilder();
        String negativePrefix = context.getString(R.string.amount_formatter_negative_prefix);
        // Only negative amounts get the prefix and the extra decoded piece; the number is written
        // via Math.abs, so the sign shows only through the prefix.
        if (amount < 0.0d) {
            int next = seedState + 95;
            flowState = next % 128;
            sb.append(negativePrefix);
            sb.append(decode(new byte[]{0}, true, new int[]{0, 1, 82, 1}).intern());
            int after = seedState + 73;
            flowState = after % 128;
        }
        // Currency symbol comes next, then the same decoded piece, then the absolute amount: -12.5
        // yields prefix, piece, symbol, piece and the formatted 12.5.
        sb.append(MoneyFormat.getCurrencySymbol());
        sb.append(decode(new byte[]{0}, true, new int[]{0, 1, 82, 1}).intern());
        sb.append(MoneyFormat.getNumberFormat().format(Math.abs(amount)));
        return sb.toString();
    }

    public static int getBalanceColor(Context context, Double balance, Lis amnt) {
        int next = seedState + 59;
        flowState = next % 128;
        // The mapper's color resource is translated: green becomes amount_formatter_color, color_2
        // stays color_2, color_4 becomes amount_formatter_color and any other value becomes
        // color_3; the chosen resource is then turned into a color int by ContextCompat.
        int colorRes = ErrorCodeMapper.resolveColorRes(balance, amnt);
        int color = R.color.amount_formatter_color_2;
        if (colorRes != R.color.voucher_detail_view_green) {
            int step = flowState + 55;
            seedState = step % 128;
            if (step % 2 != 0) {
                // invoked on null, so this throws a NullPointerException
                ((AmountFormatter) null).superHashCode();
                if (colorRes == R.color.amount_formatter_color_2) {
                    return ContextCompat.getColor(context, color);
                }
            } else if (colorRes == R.color.amount_formatter_color_2) {
                return ContextCompat.getColor(context, color);
            }
            if (colorRes != R.color.amount_formatter_color_4) {
                int check = flowState + 125;
                seedState = check % 128;
                if (check % 2 != 0) {
                    // throws an ArithmeticException
                    int result = 29 / 0;
                }
                color = R.color.amount_formatter_color_3;
            } else {
                color = R.color.amount_formatter_color;
            }
        } else {
            color = R.color.amount_formatter_color;
        }
        return ContextCompat.getColor(context, color);
    }

    public static String formatQuantity(Context context, String value) {
        int next = seedState + 49;
        flowState = next % 128;
        // value is used twice, as the format argument and, through Integer.parseInt, as the plural
        // count, so a non-integer string throws NumberFormatException.
        String text = context.getString(R.string.amount_formatter_text, value, context.getResources().getQuantityString(R.plurals.amount_formatter_text, Integer.parseInt(value)));
        int after = seedState + 21;
        flowState = after % 128;
        return text;
    }

    // Rebuilds a string from the embedded character table
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // params holds offset, length, shift and rotation in that order; offset and length choose
        // the slice of encodedChars, and a slice past the table's end makes arraycopy throw.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // With a bit array, each output char is twice the source char, plus one when its bit
        // counts as selected, minus the previous output char; which bit value counts as selected
        // flips with the parity of the counter at each index.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                int step = flowState + 113;
                seedState = step % 128;
                if (step % 2 != 0 ? bits[index] == 0 : bits[index] == 1) {
                    decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // With an even counter the slice is rotated left by rotation places: length 4 and rotation
        // 1 turn abcd into bcda.
        if (rotation > 0) {
            int step = flowState + 39;
            seedState = step % 128;
            if (!(step % 2 == 0)) {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 0, length);
                System.arraycopy(copy, 1, chars, length % rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length << rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
        }
        // Reversal runs after rotation; with length 1 it leaves the single char unchanged.
        if (reverse) {
            int step = flowState + 89;
            seedState = step % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        // Every char is lowered by the shift, read again from params[2]; a shift of 3 turns 'd'
        // into 'a'.
        if (shift > 0) {
            int step = flowState + 109;
            seedState = step % 128;
            int next = seedState + 53;
            flowState = next % 128;
            for (int index = 0; index < length; index++) {
                int inner = seedState + 67;
                flowState = inner % 128;
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }

    public static double percentageOf(double value, double total) {
        int next = seedState + 63;
        flowState = next % 128;
        // The branch follows the parity of seedState + 63; the odd branch gives value as a percent
        // of total, so 30 of 120 gives 25.0, and a zero total gives Infinity or NaN rather than an
        // exception.
        if (!(next % 2 == 0)) {
            return (value * 100.0d) / total;
        }
        return value / 100.0d * total;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
