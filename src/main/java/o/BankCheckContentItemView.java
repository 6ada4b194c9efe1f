/*
 * Maps a package name to a string by comparing it with two package names from the app's string
 * resources and decoding a char array for the matching case, or a fallback array otherwise.
 * decodeChars runs the array through CharPairCipher.decrypt two chars at a time with the four
 * static keys and keeps the first length chars. The static counter and state fields are updated at
 * each step, and their parity chooses between branches.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class BankCheckContentItemView {
    private static char keyA = 5590;
    private static char keyB = 44131;
    private static char keyC = 23753;
    private static char keyD = 38661;
    private static int counter;
    private static int state = 1;

    public String resolvePackageName(Context context, String str) {
        // The sum modulo 128 becomes state. For example, counter 0 gives step 107 and state 107,
        // and an odd step takes the first branch.
        int step = counter + 107;
        state = step % 128;
        String result;
        check: {
            if (step % 2 != 0) {
                if (context == null) {
                    break check;
                }
            } else {
                try {
                    ((BankCheckContentItemView) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (context == null) {
                    break check;
                }
            }
            // A null context or a null str skips both comparisons and falls through to the
            // fallback result.
            if (str != null) {
                int next = state + 49;
                counter = next % 128;
                int parity = next % 2;
                if (str.equals(context.getString(R.string.itausdkcore_itau_package))) {
                    int branch = state + 93;
                    counter = branch % 128;
                    if (branch % 2 != 0) {
                        result = decodeChars(new char[]{}, 38 % TextUtils.getOffsetAfter("", 0));
                        // intern returns the pooled instance, so equal results are the same String
                        // object.
                        return result.intern();
                    }
                    return decodeChars(new char[]{}, 8 - TextUtils.getOffsetAfter("", 0)).intern();
                }
                if (str.equals(context.getString(R.string.itausdkcore_itau_personnalite_package))) {
                    result = decodeChars(new char[]{}, 12 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    return result.intern();
                }
            }
        }
        // This fallback is reached when either argument is null or str matches neither resource.
        result = decodeChars(new char[]{}, 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        return result.intern();
    }

    private static String decodeChars(char[] encoded, int length) {
        int start = counter + 9;
        state = start % 128;
        int startParity = start % 2;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        // Chars are read in pairs at index and index+1, so the loop expects an array of even
        // length.
        while (index < encoded.length) {
            int before = counter + 45;
            state = before % 128;
            int beforeParity = before % 2;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // decrypt is given the two-element pair, and its contents afterwards are copied back
            // to the same positions.
            CharPairCipher.decrypt(pair, keyC, keyB, keyD, keyA);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
            int after = counter + 103;
            state = after % 128;
            int afterParity = after % 2;
        }
        // Only the first length chars form the result; the String constructor throws if length
        // exceeds the array length.
        return new String(decoded, 0, length);
    }

    /**
     * Calls Object.hashCode through super, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
