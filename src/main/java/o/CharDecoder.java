/*
 * Decodes UTF-8 bytes into UTF-16 chars with table-driven state machines. ASCII bytes are copied
 * straight through. A lead byte looks up its starting code point bits and first state in
 * leadStates. Each continuation byte then shifts six bits into the code point, and its high nibble
 * picks the next state from transitions until the state turns negative. decode returns the char
 * count, or -1 when input is truncated or invalid or the output array is too small.
 */
package o;

public class CharDecoder {
    // per lead byte: initial code point bits in the high byte, first decoder state in the low byte
    private static final short[] leadStates = new short[128];
    // next decoder state, indexed by current state plus the high nibble of the continuation byte
    private static final byte[] transitions = new byte[112];

    static {
        final int size = 128;
        // Groups each lead byte, indexed by its low seven bits, into a class. Class 0 covers
        // 0xC0–0xC1 and 0xF5–0xFF, which never start a UTF-8 sequence.
        final byte[] byteClasses = new byte[size];
        fill(byteClasses, 0, 15, (byte)1);
        fill(byteClasses, 16, 31, (byte)2);
        fill(byteClasses, 32, 63, (byte)3);
        fill(byteClasses, 64, 65, (byte)0);
        fill(byteClasses, 66, 95, (byte)4);
        fill(byteClasses, 96, 96, (byte)5);
        final byte threeByteClass = 6;
        fill(byteClasses, 97, 108, threeByteClass);
        fill(byteClasses, 109, 109, (byte)7);
        fill(byteClasses, 110, 111, threeByteClass);
        fill(byteClasses, 112, 112, (byte)8);
        fill(byteClasses, 113, 115, (byte)9);
        fill(byteClasses, 116, 116, (byte)10);
        fill(byteClasses, 117, 127, (byte)0);
        // Each row is 16 entries wide and its column is the continuation byte's high nibble, so
        // only columns 8–11 (0x80–0xBF) can hold anything but -2. -2 means error, -1 means the
        // sequence is complete, and 0 or 16 is the next row's offset. Rows 3–6 accept narrower
        // second-byte ranges than rows 0–2.
        fill(transitions, 0, 16 * 7 - 1, (byte)(-2));
        fill(transitions, 16 * 0 + 8, 16 * 0 + 11, (byte)(-1));
        fill(transitions, 16 * 1 + 8, 16 * 1 + 11, (byte)0);
        fill(transitions, 16 * 2 + 8, 16 * 2 + 11, (byte)16);
        fill(transitions, 16 * 3 + 10, 16 * 3 + 11, (byte)0);
        fill(transitions, 16 * 4 + 8, 16 * 4 + 9, (byte)0);
        fill(transitions, 16 * 5 + 9, 16 * 5 + 11, (byte)16);
        fill(transitions, 16 * 6 + 8, 16 * 6 + 8, (byte)16);
        final byte[] initialMasks = {};
        final byte[] initialStates = {};
        int i = 0;
        while (i < size) {
            final byte byteClass = byteClasses[i];
            // Packs the lead byte's masked payload bits into the high byte and its first state
            // into the low byte.
            leadStates[i] = (short)((initialMasks[byteClass] & i) << 8 | initialStates[byteClass]);
            ++i;
        }
    }
    
    public static int decode(final byte[] bytes, final char[] chars) {
        int count = 0;
        int next;
        for (int pos = 0; pos < bytes.length; pos = next) {
            next = pos + 1;
            final byte lead = bytes[pos];
            // A non-negative signed byte is 0x00–0x7F, which is ASCII and maps to the same char.
            if (lead >= 0) {
                if (count >= chars.length) {
                    return -1;
                }
                chars[count] = (char)lead;
            }
            else {
                // lead & 0x7F maps 0x80–0xFF onto table indexes 0–127.
                final short entry = leadStates[lead & 0x7F];
                int codePoint = entry >>> 8;
                byte state = (byte)entry;
                // The loop continues while the state is 0 or more. -1 ends it successfully and -2
                // ends it with an error. With starting bits 3 and continuation 0xA9, codePoint
                // becomes 3 << 6 | 0x29 = 233.
                while (state >= 0) {
                    if (next >= bytes.length) {
                        return -1;
                    }
                    final byte continuation = bytes[next];
                    codePoint = (codePoint << 6 | (continuation & 0x3F));
                    // (continuation & 0xFF) >>> 4 yields the high nibble 0–15, which is added to
                    // the current row's offset.
                    state = transitions[state + ((continuation & 0xFF) >>> 4)];
                    ++next;
                }
                if (state == -2) {
                    return -1;
                }
                // Code points above 0xFFFF need two chars, so this branch requires room for both
                // before writing.
                if (codePoint > 65535) {
                    if (count >= chars.length - 1) {
                        return -1;
                    }
                    // supplementary code point: write a surrogate pair
                    chars[count] = (char)((codePoint >>> 10) + 55232);
                    // For U+1F600 the high char is (0x1F600 >>> 10) + 0xD7C0 = 0xD83D, and the low
                    // char is 0xDC00 | 0x200 = 0xDE00.
                    final int lowIndex = count + 1;
                    chars[lowIndex] = (char)(56320 | (codePoint & 0x3FF));
                    // count points at the low char so that the shared ++count below steps past
                    // both chars.
                    count = lowIndex;
                }
                else {
                    if (count >= chars.length) {
                        return -1;
                    }
                    chars[count] = (char)codePoint;
                }
            }
            ++count;
        }
        // Number of chars written, which can be fewer than chars.length.
        return count;
    }
    
    private static void fill(final byte[] array, int from, final int to, final byte value) {
        while (from <= to) {
            array[from] = value;
            ++from;
        }
    }
}
