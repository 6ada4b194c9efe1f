/*
 * Builds a Person indexable whose setters store an email, a telephone number or a self flag
 * through put, each as a one-element array. The type name and the email key come from decode,
 * which maps index arrays through a static character table; telephone and isSelf use literal keys.
 * As in ConversationBuilder, static counters are stepped modulo 128 on each call and their parity
 * selects a branch. rethrow carries any failure out of decode unchanged.
 */
package com.google.firebase.appindexing.builders;

import android.view.KeyEvent;
import android.view.View;

public final class PersonBuilder extends IndexableBuilder<PersonBuilder> {
    /**
     * These shared counters are stepped modulo 128, and their parity decides which branch a method
     * takes.
     */
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static char[] charTable = {};
    private static boolean useCharIndices = true;
    /**
     * decode takes the byte-index path while this is true, and nothing in this class sets it to
     * false.
     */
    private static boolean useByteIndices = true;
    /**
     * Subtracted from each character looked up in the table to give the output character.
     */
    private static int offset = 119;

    PersonBuilder() {
        // The type name passed to the superclass is decoded and interned each time a builder is
        // constructed.
        super(decode(new byte[]{}, null, null,
                127 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
    }

    public final PersonBuilder setEmail(String value) {
        // For example, secondaryCounter 0 gives step 47, which is odd, so the first branch runs.
        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        IndexableBuilder builder;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The value is wrapped in a one-element array and stored under a decoded, interned
            // key.
            String[] values = {value};
            builder = put(decode(new byte[]{}, null, null,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern(), values);
        } else {
            String[] values = new String[0];
            values[0] = value;
            builder = put(decode(new byte[]{}, null, null,
                    126 % View.MeasureSpec.makeMeasureSpec(0, 1)).intern(), values);
        }
        // put returns the base builder type, so the result is cast back to PersonBuilder so that
        // calls can be chained.
        PersonBuilder result = (PersonBuilder) builder;
        int nextStep = primaryCounter + 7;
        secondaryCounter = nextStep % 128;
        int parity = nextStep % 2;
        return result;
    }

    public final PersonBuilder setTelephone(String value) {
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        IndexableBuilder builder;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Stored as a one-element array under the literal key telephone.
            builder = put("telephone", new String[]{value});
        } else {
            String[] values = new String[1];
            values[1] = value;
            builder = put("telephone", values);
        }
        PersonBuilder result = (PersonBuilder) builder;
        int nextStep = primaryCounter + 107;
        secondaryCounter = nextStep % 128;
        int parity = nextStep % 2;
        return result;
    }

    public final PersonBuilder setIsSelf(boolean z) {
        // Both branches store the flag as a one-element boolean array under isSelf, so the parity
        // changes only the path taken, not what is stored.
        int step = primaryCounter + 27;
        secondaryCounter = step % 128;
        PersonBuilder builder;
        if ((step % 2 != 0 ? 73 : 19) != 73) {
            builder = put("isSelf", new boolean[]{z});
        } else {
            boolean[] values = {z};
            try {
                builder = put("isSelf", values);
            } catch (Exception e) {
                throw e;
            }
        }
        int nextStep = secondaryCounter + 59;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 87 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return builder;
    }

    // Rebuilds an encoded string by looking up each index in the character table.
    private static String decode(byte[] byteIndices, char[] charIndices, int[] intIndices, int shift) {
        try {
            char[] table = charTable;
            int tableOffset = offset;
            // The byte path is checked first; the char path runs only when bytes are off and chars
            // are on, and the int path runs otherwise.
            boolean byByte = useByteIndices;
            int pos = 0;
            Exception e;
            if (!byByte) {
                boolean byChar;
                try {
                    byChar = useCharIndices;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                if (byChar) {
                    int length = charIndices.length;
                    char[] chars = new char[length];
                    while (pos < length) {
                        int step = primaryCounter + 67;
                        secondaryCounter = step % 128;
                        if (step % 2 != 0) {
                            chars[pos] = (char) (table[charIndices[(length >> 1) / pos] << shift] % tableOffset);
                            pos += 64;
                            continue;
                        }
                        chars[pos] = (char) (table[charIndices[length - 1 - pos] - shift] - tableOffset);
                        pos++;
                    }
                    return new String(chars);
                }
                // With both flags false, the int indices are read in reverse and shifted down by
                // shift.
                int length = intIndices.length;
                char[] chars = new char[length];
                int step = primaryCounter + 73;
                secondaryCounter = step % 128;
                int parity = step % 2;
                while ((pos < length ? 23 : 6) != 6) {
                    int innerStep = primaryCounter + 123;
                    secondaryCounter = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        chars[pos] = (char) (table[intIndices[(length << 0) / pos] - shift] / tableOffset);
                        pos += 8;
                        continue;
                    }
                    chars[pos] = (char) (table[intIndices[length - 1 - pos] - shift] - tableOffset);
                    pos++;
                }
                return new String(chars);
            }
            int step = primaryCounter + 25;
            secondaryCounter = step % 128;
            int parity = step % 2;
            // The output has exactly one character per byte index.
            int length = byteIndices.length;
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                if ((index < length ? 1 : 0) != 1) {
                    return new String(chars);
                }
                try {
                    int innerStep = primaryCounter + 45;
                    secondaryCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                } catch (Exception caught) {
                    e = caught;
                    break;
                }
                // Each index is read in reverse order and shifted up by shift before the lookup,
                // and then tableOffset is subtracted. For example, indices {2, 5} with shift 0
                // give chars[0] = table[5] - offset and chars[1] = table[2] - offset.
                chars[index] = (char) (table[byteIndices[length - 1 - index] + shift] - tableOffset);
                index++;
            }
            // This is reached only if the counter step throws, and that exception is thrown again.
            throw e;
        } catch (Throwable thrown) {
            // Any throwable leaves decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without a throws clause.
        throw (T) thrown;
    }
}
