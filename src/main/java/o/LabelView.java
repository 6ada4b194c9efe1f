/*
 * Supplies a label string: a single LabelView, built by getInstance, answers getLabel by reading a
 * key name from ReportStrings and asking its LabelSource for that key with a decoded fallback.
 * Strings are rebuilt at run time by decodeInts, which unpacks int pairs and deciphers them with
 * CharBlockCipher, and by decode, which maps each char or byte, in reverse, through keyChars.
 * Static stateA, stateB, counter and counter2 are rewritten mod 128 by nearly every method, and
 * their parity picks which branch runs. altMode, set by reset, selects the decode length used by
 * the constructor and getLabel.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import java.io.UnsupportedEncodingException;

public class LabelView
extends LabelProvider {
    /**
     * Rewritten mod 128 throughout the class; the parity of stateA or stateB plus a constant picks
     * branches in getLabel and decode.
     */
    private static int stateA;
    private static int stateB;
    /**
     * The LabelSource queried by getLabel, fixed at construction.
     */
    private LabelSource button;
    /**
     * Created once by getInstance and returned to every later caller.
     */
    private static LabelView instance;
    /**
     * Lookup table for decode: each input element, shifted by the offset argument, indexes it, and
     * keyOffset is then subtracted from the char found.
     */
    private static char[] keyChars;
    /**
     * Key for CharBlockCipher; decodeInts clones it on each call, so every call starts from the
     * same key whatever process does to its copy.
     */
    private static int[] keyInts;
    private static int keyOffset;
    /**
     * True selects the byte path in decode; the shown code never clears it.
     */
    private static boolean useIndexPath;
    /**
     * Read only when useIndexPath is false: false makes decode read the indices array, true the
     * chars string.
     */
    private static boolean flagB;
    /**
     * Set by reset; decides which length argument the constructor and getLabel pass to decodeInts.
     */
    private static boolean altMode;
    /**
     * counter and counter2 are each recomputed as the other plus a constant, mod 128, and their
     * parity also picks branches.
     */
    private static int counter;
    private static int counter2;

    static {
        stateB = 1;
        LabelView.initKeys();
        keyChars = new char[]{};
        keyOffset = 238;
        useIndexPath = true;
        flagB = true;
        counter = 1;
        // counter2 is still 0 here, so n is 43, counter becomes 43 and the odd n skips the
        // following block.
        int n = counter2 + 43;
        counter = n % 128;
        if (n % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * Returns the stored instance if one exists, else constructs and stores one; both parity
     * branches make the same check and differ only in how stateB is recomputed.
     */
    public static LabelView getInstance(Context context, LabelSource source) {
        // With counter at 43 after class initialization, n is 146, even, so the else branch runs.
        int n = counter + 103;
        counter2 = n % 128;
        boolean bl = n % 2 != 0;
        if (bl) {
            stateB = stateA * 21 * 24161;
            LabelView current = instance;
            if (current != null) return instance;
        } else {
            stateB = (stateA + 37) % 128;
            if (instance != null) return instance;
        }
        instance = new LabelView(context, source);
        stateA = (stateB + 25) % 128;
        int n2 = counter + 91;
        counter2 = n2 % 128;
        int n3 = n2 % 2;
        return instance;
    }

    /**
     * Recomputes stateB and stateA and sets altMode; the parity of counter2 + 55 picks which
     * formula is used.
     */
    public static void reset() {
        int n = counter2 + 55;
        counter = n % 128;
        int next;
        boolean enable;
        if (n % 2 == 0) {
            // Java masks int shift counts to five bits, so this shifts right by 10 and the next
            // line shifts left by 19.
            int shifted = stateA >> 106;
            next = shifted << 10963;
            stateB = next;
            enable = shifted - 5 != 0;
        } else {
            // Example: stateA 0 gives sum 111, so next is 111, altMode becomes true and stateA
            // ends as (111 + 5) % 128 = 116.
            int sum = stateA + 111;
            next = sum % 128;
            stateB = next;
            enable = sum % 2 != 0;
        }
        if (enable) {
            int n2 = counter + 57;
            counter2 = n2 % 128;
            int parity = n2 % 2;
        }
        altMode = enable;
        int n3 = counter2 + 93;
        counter = n3 % 128;
        int parity = n3 % 2;
        next += 5;
        stateA = next % 128;
    }

    /**
     * Passes the context to LabelProvider and keeps the source, then decodes a string whose length
     * argument depends on altMode.
     */
    private LabelView(Context context, LabelSource source) {
        super(context);
        this.button = source;
        String encoded;
        if (altMode) {
            // resolveSizeAndState with size 0 and an unspecified measure spec returns 0, giving a
            // length of 3.
            encoded = LabelView.decodeInts(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 3).intern();
        } else {
            // Thread priorities lie in -20..19, so priority + 20 stays below 64, the shift yields
            // 0 and the length is 2.
            encoded = LabelView.decodeInts(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2).intern();
            int n = counter + 39;
            counter2 = n % 128;
            int parity = n % 2;
        }
        LabelView.decode(127, null, null, encoded).intern();
        int n2 = counter2 + 27;
        counter = n2 % 128;
        if (n2 % 2 != 0) return;
        int length = ((Object[])null).length;
    }

    @Override
    public String getLabel() {
        int n = stateB + 103;
        stateA = n % 128;
        String key;
        String fallback;
        if (n % 2 == 0) {
            key = ReportStrings.getInstance().getString(ReportStrings.labelKey);
            if (altMode) {
                int n2 = counter + 91;
                counter2 = n2 % 128;
                int parity = n2 % 2;
                int n3 = counter + 47;
                counter2 = n3 % 128;
                int parity2 = n3 % 2;
            } else {
                int n2 = counter2 + 29;
                counter = n2 % 128;
                int parity = n2 % 2;
                int n3 = counter + 109;
                counter2 = n3 % 128;
                int parity2 = n3 % 2;
            }
        } else {
            key = ReportStrings.getInstance().getString(ReportStrings.labelKey);
            int trap = 7 / 0;
        }
        if (altMode) {
            // substring(0, 88) has length 88 whenever it succeeds, so the length argument is 3, as
            // in the constructor's altMode case; a resource string shorter than 88 chars makes
            // substring throw.
            fallback = LabelView.decode(127, null, null, LabelView.decodeInts(new int[]{}, this.getResources().getString(com.cyvaren.R.string.KMC_LO_SUBMIT_PNG).substring(0, 88).length() - 85).intern()).intern();
            stateA = (stateB + 23) % 128;
        } else {
            // '0' has no mirrored form, so getMirror returns it (code 48) and the length argument
            // is 50 - 48 = 2, as in the constructor's other case.
            fallback = LabelView.decode(127, null, null, LabelView.decodeInts(new int[]{}, 50 - AndroidCharacter.getMirror('0')).intern()).intern();
        }
        // The key and the decoded fallback both go to the LabelSource; whatever getString returns
        // becomes the label.
        String label = this.button.getString(key, fallback);
        int n4 = counter2 + 57;
        counter = n4 % 128;
        if (n4 % 2 == 0) {
            int trap = 27 / 0;
        }
        return label;
    }

    // Maps each element, read in reverse order, through the key table
    private static String decode(int offset, int[] indices, String chars, String text) {
        // Three input forms exist: text turned into bytes, the chars string, or the indices array;
        // useIndexPath and flagB choose which one is read, so the others may be null.
        int base = stateB;
        stateA = (base + 71) % 128;
        int start = 0;
        byte[] bytes = null;
        if (text != null) {
            base += 75;
            stateA = base % 128;
            try {
                // The charset name is itself decoded; TextUtils.indexOf returns -1 for a char not
                // found, so the length argument is 9 - (-1) = 10.
                bytes = text.getBytes(LabelView.decodeInts(new int[]{}, 9 - TextUtils.indexOf("", '0')).intern());
            } catch (UnsupportedEncodingException e) {
                // Rethrows the checked exception without wrapping it.
                throw LabelView.<RuntimeException>sneakyThrow(e);
            }
        }
        char[] charArray = null;
        if (chars != null) {
            int n = counter2 + 39;
            counter = n % 128;
            if (n % 2 == 0) {
                charArray = chars.toCharArray();
                int length = ((Object[])null).length;
            } else {
                charArray = chars.toCharArray();
            }
        }
        char[] table = keyChars;
        int shift = keyOffset;
        // With useIndexPath true, control goes straight to the byte path below and chars and
        // indices are never read.
        if (!useIndexPath) {
            if (!flagB) {
                int length = indices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; ++i) {
                    // Output position i takes the element at length - 1 - i, so the input comes
                    // out reversed; here offset is subtracted before indexing the table.
                    result[i] = (char)(table[indices[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int n = counter2 + 55;
            counter = n % 128;
            int parity = n % 2;
            int n2 = stateB + 95;
            stateA = n2 % 128;
            int length = charArray.length;
            char[] result = new char[length];
            if (n2 % 2 != 0) {
                int n3 = counter + 43;
                counter2 = n3 % 128;
                int parity2 = n3 % 2;
                // With start at 1, result[0] is never written and stays the zero char.
                start = 1;
            }
            for (int i = start; i < length; ++i) {
                stateB = (stateA + 37) % 128;
                result[i] = (char)(table[charArray[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int n = counter2 + 111;
        counter = n % 128;
        int parity = n % 2;
        stateA = (stateB + 15) % 128;
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = start; i < length; ++i) {
            int n2 = counter + 93;
            counter2 = n2 % 128;
            int parity2 = n2 % 2;
            // On this path offset is added rather than subtracted: with offset 127, a byte 0 in
            // the last input position reads table[127] for result[0].
            result[i] = (char)(table[bytes[length - 1 - i] + offset] - shift);
        }
        return new String(result);
    }

    // Unpacks pairs of ints into four chars each and deciphers them block by block
    private static String decodeInts(int[] packed, int length) {
        // Each int carries two chars, high 16 bits first, so result holds two chars per int;
        // packed needs an even length because each step reads index and index + 1.
        char[] block = new char[4];
        char[] result = new char[packed.length << 1];
        int[] cipherKey = (int[])keyInts.clone();
        int index = 0;
        while (!(index >= packed.length)) {
            int n = counter2 + 21;
            counter = n % 128;
            int parity = n % 2;
            block[0] = (char)(packed[index] >> 16);
            block[1] = (char)packed[index];
            block[2] = (char)(packed[index + 1] >> 16);
            block[3] = (char)packed[index + 1];
            // Deciphers the four-char block in place with this call's own copy of the key, after
            // which the chars are copied out in order.
            CharBlockCipher.process(block, cipherKey, false);
            result[index << 1] = block[0];
            result[(index << 1) + 1] = block[1];
            result[(index << 1) + 2] = block[2];
            result[(index << 1) + 3] = block[3];
            index += 2;
        }
        // Only the first length chars are kept, so length may not exceed twice packed.length.
        String decoded = new String(result, 0, length);
        int n2 = counter + 67;
        counter2 = n2 % 128;
        if (n2 % 2 != 0) {
            int trap = ((Object[])null).length;
        }
        return decoded;
    }

    /**
     * Called first in the static block, before any decodeInts call can clone keyInts.
     */
    static void initKeys() {
        keyInts = new int[]{};
    }

    /**
     * The cast to T is erased at run time, so any Throwable leaves unwrapped and callers need no
     * throws clause; the RuntimeException return type lets callers write throw in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
