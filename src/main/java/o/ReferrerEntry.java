package o;

import java.io.Serializable;

public final class ReferrerEntry implements Serializable {
    private static int stateA;
    private static int stateB = 1;
    private static char[] encoded = {'\u0016'};
    private final String first;
    private final String second;
    private final int count;

    public String first() {
        int next = (ReferrerEntry.stateB + 19) % 128;
        ReferrerEntry.stateA = next;
        String s = this.first;
        int i = ReferrerEntry.stateB + 83;
        ReferrerEntry.stateA = i % 128;
        return s;
    }

    public String second() {
        String s;
        int next = ReferrerEntry.stateB + 63;
        ReferrerEntry.stateA = next % 128;
        if (next % 2 != 0) {
            s = this.second;
            int i = 73 / 0;
        } else {
            s = this.second;
        }
        return s;
    }

    public int count() {
        int stateA = ReferrerEntry.stateA;
        int next = (stateA + 91) % 128;
        int mod = next % 2;
        ReferrerEntry.stateB = next;
        int count = this.count;
        int next2 = (ReferrerEntry.stateA + 95) % 128;
        int mod2 = next2 % 2;
        ReferrerEntry.stateB = next2;
        return count;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(first()).append(decode(new byte[]{1}, true, new int[]{0, 1, 0, 0}).intern()).append(second()).append(decode(new byte[]{1}, true, new int[]{0, 1, 0, 0}).intern()).append(count());
        int next = ReferrerEntry.stateA + 61;
        ReferrerEntry.stateB = next % 128;
        if (next % 2 == 0) {
            int i = 2 / 0;
        }
        return append.toString();
    }

    private static String decode(byte[] transformation, boolean reverse, int[] parameters) {
        ReferrerEntry.stateB = (ReferrerEntry.stateA + 75) % 128;
        int index = 0;
        int offset = parameters[0];
        int length = parameters[1];
        int delta = parameters[2];
        int rotation = parameters[3];
        final char[] source = ReferrerEntry.encoded;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (transformation != null) {
            int next = ReferrerEntry.stateA + 123;
            ReferrerEntry.stateB = next % 128;
            final char[] transformed = new char[length];
            char previous;
            int position;
            if (next % 2 == 0) {
                previous = '\u0001';
                position = 1;
            }
            else {
                previous = '\0';
                position = 0;
            }
            while (position < length) {
                if (transformation[position] == 1) {
                    transformed[position] = (char)((chars[position] << 1) + 1 - previous);
                }
                else {
                    transformed[position] = (char)((chars[position] << 1) - previous);
                }
                previous = transformed[position];
                ++position;
            }
            chars = transformed;
        }
        if (rotation > 0) {
            int next = ReferrerEntry.stateB + 103;
            ReferrerEntry.stateA = next % 128;
            if (next % 2 != 0) {
                final char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 1, length);
                System.arraycopy(rotated, 1, chars, length * rotation, rotation);
                System.arraycopy(rotated, rotation, chars, 0, length - rotation);
            }
            else {
                final char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                System.arraycopy(rotated, rotation, chars, 0, length - rotation);
            }
            ReferrerEntry.stateA = (ReferrerEntry.stateB + 53) % 128;
        }
        if (reverse) {
            final char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (delta > 0) {
            while (index < length) {
                int next = ReferrerEntry.stateB + 119;
                ReferrerEntry.stateA = next % 128;
                if (next % 2 != 0) {
                    chars[index] >>>= parameters[4];
                    index += 21;
                }
                else {
                    chars[index] -= parameters[2];
                    ++index;
                }
            }
        }
        return new String(chars);
    }
    
    ReferrerEntry(final String first, final String second, final int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
