package o;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class PatternInputFilter implements InputFilter {

    private static int cycle = 1;
    private static int offset;
    private static long decodeKey = -9140070769655854459L;

    /**
     * Pattern for input, as regular expression.
     */
    private final String pattern;

    /**
     * @param pattern The pattern to be matched by the filter, as regular expression.
     */
    PatternInputFilter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filteredStringBuilder = new StringBuilder(end - start);
        boolean keepOriginal = true;
        for (int i = start; i < end; i++) {
            int i2 = offset + 125;
            cycle = i2 % 128;
            char c = source.charAt(i);
            if (matchesPattern(c, pattern)) {
                filteredStringBuilder.append(c);
            } else {
                keepOriginal = false;
            }
        }
        if (keepOriginal) {
            return null;
        } else {
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(filteredStringBuilder);
                TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, sp, 0);
                int i3 = offset + 45;
                cycle = i3 % 128;
                if (i3 % 2 == 0) {
                    int i5 = 83 / 0;
                    return sp;
                }
                return sp;
            } else {
                return filteredStringBuilder;
            }
        }
    }

    /**
     * Checks if the character is matched by the pattern.
     * If no pattern has been set, a built-in default pattern is used.
     *
     * @param input   to test
     * @param pattern to match
     * @return true if the character matches the pattern
     */
    private boolean matchesPattern(char input, String pattern) {
        int i = cycle + 71;
        offset = i % 128;
        if (TextUtils.isEmpty(pattern)) {
            offset = (cycle + 69) % 128;
            pattern = decodeString(new char[]{}, 44542 - TextUtils.indexOf("", '0', 0)).intern();
            offset = (cycle + 65) % 128;
        }
        Pattern searchPattern = Pattern.compile(pattern);
        boolean isCondition = searchPattern.matcher(String.valueOf(input)).matches();
        offset = (cycle + 27) % 128;
        return isCondition;
    }

    /**
     * Decodes the characters by XOR with the index times the multiplier and a fixed key.
     */
    private static String decodeString(char[] strArray, int multiplier) {
        try {
            offset = (cycle + 35) % 128;
            char[] charArray = new char[strArray.length];
            int counter = 0;
            while (counter < strArray.length) {
                int k = counter * multiplier;
                charArray[counter] = (char) ((long) (strArray[counter] ^ k) ^ decodeKey);
                counter++;
                offset = (cycle + 7) % 128;
            }
            return new String(charArray);
        } catch (Exception e) {
            throw e;
        }
    }
}
