/*
 * Supplies a tag and an ordering position for a TagProvider; the tag is deciphered pairwise by
 * CharPairCipher with four static char keys, then cut to a fixed length.
 */
package o;

import android.text.TextUtils;

public class ActionTagProvider extends TagProvider {

    private final static String NO_TAG = null;
    private static char KEY_1 = (char) 7499;
    private static char KEY_2 = (char) 32733;
    private static char KEY_3 = (char) 63940;
    private static char KEY_4 = (char) 1392;

    @Override
    public String tag() {
        return decode(new char[]{}, 26 - TextUtils.indexOf("", "", 0)).intern();
    }

    @Override
    public Order getOrder() {
        return Order.FIRST;
    }

    // Deciphers the chars pair by pair and keeps the first length chars.
    private static String decode(char[] encoded, int length) {
        char[] output = new char[encoded.length];
        char[] buffer = new char[2];
        char[] pair = buffer;
        char[] result = output;
        // The index advances by two and reads index + 1, so the encoded array needs an even
        // length; the one two-char buffer is reused for every pair.
        for (int index = 0; index < encoded.length; index += 2) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharPairCipher.decrypt(
                    pair, KEY_3, KEY_4, KEY_1, KEY_2);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        return new String(result, 0, length);
    }
}
