/*
 * A Runnable that calls CollectionManager.dispatchCollection with its stored manager, a string
 * built by decode, the byte array and the wrapped runnable. decode picks its input by the static
 * flags: with useDirect set, which is its initial value, it reads the byte array. Otherwise
 * useReverse chooses the char array, or the int array when clear. The byte and char paths read
 * their input from last to first, look each entry up in charTable after applying shift, and
 * subtract offset.
 */
package o;

import android.view.View;

class DecodedRunnable implements Runnable {
    private static int stateA;
    private static int stateB = 1;
    private static char[] charTable = {};
    private static boolean useReverse = true;
    private static boolean useDirect = true;
    private static int offset = 35;
    final CollectionManager outer;
    final byte[] bytes;
    final Runnable runnable;

    DecodedRunnable(CollectionManager outer, byte[] bytes, Runnable runnable) {
        this.outer = outer;
        this.bytes = bytes;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        int i = stateA + 113;
        stateB = i % 128;
        if (i % 2 != 0) {
            // Both branches intern the decoded text, which yields the pooled String instance, and
            // differ only in the shift argument.
            CollectionManager.dispatchCollection(this.outer,
                    decode(new byte[]{}, null, null,
                    127 - View.resolveSizeAndState(0, 0, 0)).intern(), this.bytes, this.runnable);
        } else {
            CollectionManager.dispatchCollection(this.outer,
                    decode(new byte[]{}, null, null,
                    43 << View.resolveSizeAndState(0, 1, 1)).intern(), this.bytes, this.runnable);
        }
        int i2 = stateA + 19;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((DecodedRunnable) null).baseHashCode();
    }

    // Decodes an obfuscated string literal from whichever input form the flags select.
    private static String decode(byte[] byteInput, char[] charInput, int[] intInput, int shift) {
        char[] table = charTable;
        int base = offset;
        // Mode 8 selects the byte path below; 45 leads to the char or int paths.
        int mode = useDirect ? 8 : 45;
        int i = 0;
        if (mode != 8) {
            if (useReverse) {
                int counter = stateB + 33;
                stateA = counter % 128;
                // The char path needs charInput non-null; the byte argument is not read here.
                int length = charInput.length;
                char[] out = new char[length];
                for (; i < length; i++) {
                    int step = stateB + 95;
                    stateA = step % 128;
                    // Index length - 1 - i reverses the input: with length 3, i = 0 reads
                    // charInput[2].
                    out[i] = (char) (table[charInput[length - 1 - i] - shift] - base);
                }
                return new String(out);
            }
            int length = intInput.length;
            char[] out = new char[length];
            while (i < length) {
                int step = stateA + 117;
                stateB = step % 128;
                if (step % 2 == 0) {
                    out[i] = (char) (table[intInput[(length >> 0) + i] >>> shift] + base);
                    i += 11;
                    continue;
                }
                out[i] = (char) (table[intInput[length - 1 - i] - shift] - base);
                i++;
            }
            return new String(out);
        }
        int counter = stateB + 97;
        stateA = counter % 128;
        // The byte path needs byteInput non-null; the other input arrays are ignored.
        int length = byteInput.length;
        char[] out = new char[length];
        for (int j = 0; j < length; j++) {
            // Here shift is added before the lookup, unlike the char path, which subtracts it:
            // byte -5 with shift 127 reads table index 122.
            out[j] = (char) (table[byteInput[length - 1 - j] + shift] - base);
        }
        return new String(out);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
