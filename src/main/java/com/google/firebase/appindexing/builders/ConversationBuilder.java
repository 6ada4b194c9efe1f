/*
 * Builds a Conversation indexable. setId stores the given id as a one-element string array under a
 * property key that decode rebuilds on every call from static tables. decode turns a length, a
 * start character and a run of table entries into a string; it reads the byte table when that is
 * set and the short table otherwise. Two static counters are stepped modulo 128 on each call, and
 * their parity chooses between branches; every instance shares them.
 */
package com.google.firebase.appindexing.builders;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;

public final class ConversationBuilder extends IndexableBuilder<ConversationBuilder> {
    /**
     * These are running counters: each step adds a constant, keeps the remainder modulo 128 and
     * uses its parity to pick a branch.
     */
    private static int primaryCounter = 1;
    private static short[] shortTable;
    /**
     * In decode this is added both to the length argument and to any length read from the table.
     */
    private static int offset = 49;
    /**
     * decode adds this to firstChar to get the first output character.
     */
    private static int charBase = -1219050437;
    private static int secondaryCounter;
    private static byte[] byteTable = {15, 0};
    /**
     * decode adds this to the index argument to get a position in the table.
     */
    private static int indexBase = -1972494862;

    ConversationBuilder() {
        super("Conversation");
    }

    public final ConversationBuilder setId(String value) {
        // For example, primaryCounter 1 gives step 40, so secondaryCounter becomes 40 and the
        // parity is even.
        int step = primaryCounter + 39;
        secondaryCounter = step % 128;
        int parity = step % 2;
        String[] values = {value};
        int index = View.MeasureSpec.getMode(0) + 1972494862;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The key is decoded again on every call and then interned, so repeated calls share one
        // String instance for it.
        ConversationBuilder builder = put(decode(index,
                -47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                (short) (40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                (byte) (KeyEvent.keyCodeFromString("") - 52), 1219050541 - android.os.Process.getGidForName(""))
                .intern(), values);
        int nextStep = primaryCounter + 69;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 36 : 31) != 36) {
            return builder;
        }
        try {
            int trap = 70 / 0;
            return builder;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rebuilds an encoded string from the byte or short lookup table.
    private static String decode(int index, int lengthOffset, short addend, byte xorKey, int firstChar) {
        try {
            StringBuilder builder = new StringBuilder();
            // lengthOffset + offset gives the output length directly, except that the value -1
            // means the length is stored in the table.
            int count = lengthOffset + offset;
            int zero = 0;
            int position = 1;
            int fromTable;
            // fromTable becomes 1 only when count is exactly -1.
            if ((count == -1 ? 10 : 15) != 15) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length is the table entry plus offset, narrowed to a byte, so it
                    // falls in -128..127.
                    count = (byte) (bytes[indexBase + index] + offset);
                } else {
                    count = (short) (shortTable[indexBase + index] + offset);
                    int step = primaryCounter + 33;
                    secondaryCounter = step % 128;
                    int parity = step % 2;
                }
            }
            l1: {
                // When count is zero or negative, nothing is appended and the builder's empty
                // contents are returned.
                if (count > 0) {
                    int step = secondaryCounter + 55;
                    primaryCounter = step % 128;
                    int parity = step % 2;
                    // Entries are read backwards from the end of the string's slice, and the start
                    // moves one further when the length came from the table. For example, count 3
                    // with no stored length reads index+indexBase+1 and then index+indexBase.
                    int tableIndex = index + count - 2 + indexBase + ((fromTable != 0 ? 0 : 1) == 0 ? 1 : zero);
                    char current;
                    Exception e;
                    try {
                        // The first character comes only from firstChar + charBase; no table entry
                        // is read for it.
                        current = (char) (firstChar + charBase);
                        builder.append(current);
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    while (true) {
                        if (position >= count) {
                            break l1;
                        }
                        byte[] bytes = byteTable;
                        int nextIndex;
                        if (bytes != null) {
                            nextIndex = tableIndex - 1;
                            // Each later character is the previous one plus (entry + addend) XOR
                            // xorKey, so the offsets add up: a previous 'a' (97) and a delta of 1
                            // give 'b' (98).
                            current += (byte) (bytes[tableIndex] + addend) ^ xorKey;
                        } else {
                            short[] shorts = shortTable;
                            nextIndex = tableIndex - 1;
                            current += (short) (shorts[tableIndex] + addend) ^ xorKey;
                            int innerStep = primaryCounter + 57;
                            secondaryCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                        }
                        tableIndex = nextIndex;
                        try {
                            builder.append(current);
                            position++;
                        } catch (Exception caught) {
                            e = caught;
                            break;
                        }
                    }
                    // This is reached only when append throws, and the caught exception is thrown
                    // again.
                    throw e;
                }
            }
            try {
                return builder.toString();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Any failure leaves decode unchanged through rethrow, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause on the
        // caller.
        throw (T) thrown;
    }
}
