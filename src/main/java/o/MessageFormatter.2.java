/*
 * Builds a message from a decoded format string and three arguments. It then posts a runnable
 * through UiThreadRunner with zero delay, which passes the extra string and the finished text to
 * an inherited method. decode rebuilds a string from a slice of the static char table in up to
 * four optional stages, applied in a fixed order.
 */
package o;

public class MessageFormatter extends showBottonNavigation {
    private static int readCounter = 1;
    private static int writeCounter;
    private static char[] encodedChars = {'\u0012', 'L', 'L', 'L', 'L', 'L'};

    public void showFormatted(String first, String second, String third, final String extra) {
        // The text is formatted before posting and captured as final, so the runnable uses the
        // values given at call time.
        final String format = String.format(decode(new byte[]{}, false, new int[]{}).intern(), first, second, third);
        UiThreadRunner.post("", new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                MessageFormatter.this.PlatformImplementations$kt$com_improve_security_process1(extra, format);
            }
        }, 0L);
        int counter = readCounter + 51;
        writeCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * params holds start, length, shift and rotation in that order. start plus length must fit
     * inside encodedChars or arraycopy throws.
     */
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int index = 0;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        // Each output char is twice the input char, plus one where the flag is 1, minus the
        // previous output char. For example, input 3 with flag 1 after a previous output of 0
        // gives 7. flags needs at least length entries.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int pos = 0; pos < length; pos++) {
                if ((flags[pos] == 1 ? 89 : 11) != 11) {
                    try {
                        int counter = readCounter + 49;
                        writeCounter = counter % 128;
                        int parity = counter % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                } else {
                    decoded[pos] = (char) ((chars[pos] << 1) - previous);
                    int counter = readCounter + 5;
                    writeCounter = counter % 128;
                    int parity = counter % 2;
                }
                previous = decoded[pos];
            }
            chars = decoded;
        }
        // A positive rotation turns the array left by that many places: with length 5 and rotation
        // 2, split is 3 and abcde becomes cdeab. rotation must not exceed length.
        if ((rotation > 0 ? 0 : 1) == 0) {
            char[] copy = new char[length];
            try {
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } catch (Exception e) {
                throw e;
            }
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int pos = 0; pos < length; pos++) {
                reversed[pos] = chars[length - pos - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted last, after rotation and reversal. A zero or negative shift
        // leaves the chars as they are.
        if (shift > 0) {
            for (; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
