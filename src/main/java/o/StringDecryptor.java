/*
 * Builds one deciphered string when the class loads and keeps it in decoded. It also holds a
 * pending string and forwards named byte data to DataSink. The static initializer fills the tables
 * and key characters first; decode then builds a raw string from those tables, and decipher runs
 * it through the pair cipher. Every method also moves four shared counters modulo 128, and each
 * counter's parity picks which branch runs.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class StringDecryptor {

    /**
     * counterA starts at 1, counterD is set to 1 in the initializer, and the other two counters
     * start at 0.
     */
    private static int counterA = 1;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int tableOffset;
    private static int lengthOffset;
    private static int charBase;
    /**
     * pending is read and written only through setPending and getPending.
     */
    private static String pending;
    private static String decoded;

    static {
        counterD = 1;
        initTables();
        initKeys();
        pending = null;
        int index = (KeyEvent.getMaxKeyCode() >> 16) - 1434058783;
        int lengthSeed = -3428 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        short shift = (short) Gravity.getAbsoluteGravity(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The raw string is interned, and only its first 8 deciphered characters are kept.
        decoded = decipher(decode(index, lengthSeed, shift,
                (byte) (10 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                -519283007 - TextUtils.indexOf("", '0', 0, 0)).intern(), 8).intern();
        // For example, if counterA is 27, step is 128, counterB becomes 0 and the even branch
        // runs.
        int step = counterA + 101;
        counterB = step % 128;
        boolean fault = false;
        if (step % 2 == 0) {
            counterC = (counterD + 27) % 128;
        } else {
            counterD = (counterC + 117) % 128;
            fault = true;
        }
        // Deliberate NullPointerException on this path
        if (fault) {
            ((Object) null).hashCode();
        }
    }

    public static void setPending(String value) {
        int step = counterD + 123;
        counterC = step % 128;
        boolean fault;
        if (step % 2 != 0) {
            int base = counterB;
            // Java masks an int shift count to its low 5 bits, so >>> 11847 shifts by 7.
            counterA = (base - 25) >>> 11847;
            pending = value;
            counterA = base * 7853;
            // This is true only when counterB is 0.
            fault = base * 5 == 0;
        } else {
            int base = counterB;
            counterA = (base + 83) % 128;
            pending = value;
            int next = base + 103;
            counterA = next % 128;
            fault = next % 2 == 0;
        }
        if (fault) {
            counterC = (counterD + 85) % 128;
            ((Object) null).hashCode();
        }
    }

    public static String getPending() {
        counterC = (counterD + 25) % 128;
        int step = counterA + 21;
        int next = step % 128;
        counterB = next;
        if (step % 2 != 0) {
            counterC = (counterD + 65) % 128;
            // Deliberate ArithmeticException on this path
            int ignored = 39 / 0;
        }
        // The value is read after the first counter update, and it is returned unchanged whatever
        // the later parity checks do.
        String value = pending;
        next += 49;
        counterA = next % 128;
        if (next % 2 == 0) {
            int last = counterC + 27;
            counterD = last % 128;
            if (last % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        return value;
    }

    public static void store(String name, byte[] data) {
        int step = counterA + 91;
        counterB = step % 128;
        boolean fault = step % 2 != 0;
        if (!fault) {
            counterD = (counterC + 45) % 128;
        }
        // The data is handed to the sink before either branch's second step runs.
        DataSink.put(name, data);
        if (!fault) {
            counterD = (counterC + 97) % 128;
        } else {
            ((Object) null).hashCode();
        }
        int last = counterC + 25;
        counterD = last % 128;
        if (last % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    // Runs every pair of characters through the pair cipher and keeps the first length characters
    private static String decipher(String text, int length) {
        char[] chars = null;
        counterD = (counterC + 117) % 128;
        int step = counterB + 63;
        counterA = step % 128;
        if (step % 2 != 0) {
            if (text != null) {
                counterC = (counterD + 69) % 128;
                counterD = (counterC + 71) % 128;
                chars = text.toCharArray();
            }
        } else {
            ((Object) null).hashCode();
            if (text != null) {
                chars = text.toCharArray();
            }
        }
        // chars stays null when text is null.
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // Each pass reads index + 1, so the text must have an even length.
        for (int index = 0; index < chars.length; index += 2) {
            counterD = (counterC + 21) % 128;
            counterA = (counterB + 111) % 128;
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            // decipherPair rewrites the two characters in place, using the four key characters in
            // the order A, B, C, D.
            BatchResultToken.decipherPair(pair, charA, charB, charC, charD);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        // length must not exceed the deciphered length; with 8, the first 8 characters are kept.
        return new String(result, 0, length);
    }

    // Builds a string from the tables, each character being the previous one plus a masked table entry
    private static String decode(int index, int lengthSeed, short shift, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // A result of -1 means the length is taken from the table; for example, a seed of -3428
        // plus the offset 3427 gives -1.
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable;
        if (length == -1) {
            lengthFromTable = true;
        } else {
            counterC = (counterD + 69) % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            int step = counterD + 107;
            counterC = step % 128;
            boolean useBytes;
            if (step % 2 == 0) {
                useBytes = byteTable != null;
            } else {
                byte[] bytes = byteTable;
                ((Object) null).hashCode();
                useBytes = bytes != null;
            }
            // initTables fills only shortTable, so byteTable stays null and the short entries are
            // read.
            if (useBytes) {
                counterC = (counterD + 77) % 128;
                length = (byte) (byteTable[tableOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            int step = counterC + 103;
            counterD = step % 128;
            int position;
            if (step % 2 == 0) {
                position = index >> length >>> 5 >> tableOffset;
            } else {
                position = index + length - 2 + tableOffset;
            }
            if (lengthFromTable) {
                // When the length came from the table, the walk starts one entry past that length
                // entry.
                position += 1;
            }
            // The cast keeps the low 16 bits of the sum.
            char current = (char) (first + charBase);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                short delta;
                if (byteTable != null) {
                    // Each step adds the table entry plus shift, XORed with mask; for example,
                    // current 65 with delta 3 and mask 1 adds 2, giving 67.
                    delta = (byte) (byteTable[position] + shift);
                } else {
                    delta = (short) (shortTable[position] + shift);
                }
                // The table is walked backwards from the starting position.
                position--;
                current += delta ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * charBase, lengthOffset and tableOffset are added to the characters, lengths and positions in
     * decode.
     */
    static void initTables() {
        charBase = 519323643;
        lengthOffset = 3427;
        shortTable = new short[]{-3419, -25489, -23938, 23082, 28688, 4091, -32247, 24838};
        tableOffset = 1434058783;
    }

    /**
     * These four characters are the keys that decipher passes to decipherPair.
     */
    static void initKeys() {
        counterC = (counterD + 29) % 128;
        charA = '\u560a';
        charC = '\u132f';
        charD = '\u0d8f';
        charB = '\u564e';
        int step = counterD + 3;
        counterC = step % 128;
        if (step % 2 != 0) {
            int ignored = ((Object[]) null).length;
        }
    }
}
