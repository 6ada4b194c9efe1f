package itau.com.avimessenger.util.customviews.richtext.strategy;

import android.text.SpannableStringBuilder;

import itau.com.avimessenger.util.customviews.richtext.selector.Selector;

public class LineBreakStrategy extends StyleStrategy {

    // Branch state and source characters of the string obfuscation used in decode().
    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] encodedChars = {'\u0005'};

    public LineBreakStrategy(Selector selector) {
        super(selector);
    }

    @Override
    public SpannableStringBuilder apply(SpannableStringBuilder styledText, int start, int end) {
        int next = flowCounter + 111;
        flowToggle = next % 128;
        styledText = styledText.replace(start, end,
                (next % 2 == 0 ? decode(new byte[]{}, false, new int[]{})
                        : decode(new byte[]{}, true, new int[]{})).intern());
        int after = flowToggle + 111;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 25 / 0;
        }
        return styledText;
    }

    // params holds offset, length, shift and rotation of the characters taken from encodedChars.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        int i = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] mixed = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (bits[j] == 1) {
                    mixed[j] = (char) ((chars[j] << 1) + 1 - previous);
                    int next = flowToggle + 111;
                    flowCounter = next % 128;
                } else {
                    mixed[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = mixed[j];
            }
            chars = mixed;
        }
        if (rotation > 0) {
            int next = flowCounter + 3;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 1, length);
                System.arraycopy(copy, 0, chars, length / rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length >> rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
        }
        if (reverse) {
            char[] reversed = new char[length];
            int j = 0;
            while (j < length) {
                int next = flowCounter + 37;
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    reversed[j] = chars[(length << j) + 1];
                    j += 119;
                    continue;
                }
                reversed[j] = chars[length - j - 1];
                j++;
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (; i < length; i++) {
                int next = flowCounter + 65;
                flowToggle = next % 128;
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }
}
