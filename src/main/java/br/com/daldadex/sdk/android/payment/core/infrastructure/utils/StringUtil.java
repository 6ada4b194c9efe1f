/*
 * Provides null-tolerant string helpers for whitespace removal, tag replacement, word
 * capitalization, coloring substrings of a SpannableString, inserting a separator before each
 * character, and empty checks. Several pattern and separator strings are produced at run time by
 * decode, which splits int pairs into chars and runs them through CharBlockCipher. Every method
 * updates the shared static counters offset and cursor, and decode picks its branch from their
 * parity, so which path it takes depends on the calls made before.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Scanner;

import support.CharBlockCipher;

public final class StringUtil {

    private static final String EMPTY_CHAR = " ";
    /**
     * Each update adds a fixed step and takes the value modulo 128, so both counters stay between
     * 0 and 127.
     */
    private static int offset = 1, cursor;

    private StringUtil() {
    }

    public static String removeWhitespace(final String value) {
        if (value == null)
            return null;

        int read = offset + 35;
        cursor = read % 128;
        // combineMeasuredStates(0, 0) ORs the two states into 0, so decode keeps 2 characters for
        // the regex whose matches replaceAll removes.
        String result = value.replaceAll(decode(new int[]{1484192295, 875256354},
                2 - View.combineMeasuredStates(0, 0)).intern(), "");
        read = offset + 95;
        cursor = read % 128;
        return result;
    }

    public static String replaceTag(String tag, String replacement, String completeText) {

        int read = cursor + 97;
        offset = read % 128;
        if (completeText != null)
            return completeText.replace(tag, replacement);
        read = offset + 29;
        cursor = read % 128;
        return null;
    }

    public static String capitalizeFirstLetters(String name) {
        int read = offset + 99;
        cursor = read % 128;
        if (name == null) {
            read = cursor + 29;
            offset = read % 128;
            return null;
        }
        // Scanner splits on whitespace, so runs of spaces or tabs collapse, and a blank or empty
        // name gives an empty string.
        Scanner scanner = new Scanner(name);
        read = offset + 33;
        cursor = read % 128;
        StringBuilder result = new StringBuilder();
        try {
            while (scanner.hasNext()) {
                String s = scanner.next().toLowerCase();
                // Each token is lowercased first, so only its first character ends up uppercase;
                // getPackedPositionChild(0L) returns -1, so the decoded separator appended after
                // every word is one character long.
                result.append(Character.toUpperCase(s.charAt(0))
                        + s.substring(1))
                        .append(decode(new int[]{1147046300, -1372165916},
                                -ExpandableListView.getPackedPositionChild(0L)).intern());
            }
        } finally {
            scanner.close();
        }
        // trim strips leading and trailing whitespace from the joined words.
        return result.toString().trim();
    }

    public static SpannableString addColorToString(final String fullText, final int color, final String... textToColor) {
        int read = cursor + 87;
        offset = read % 128;
        if (!TextUtils.isEmpty(fullText)) {
            final SpannableString spannableString = new SpannableString(fullText);
            for (String text : textToColor) {
                read = cursor + 23;
                offset = read % 128;
                // Empty search texts are skipped because indexOf of an empty string keeps
                // returning the same index and the search would never advance.
                if (!TextUtils.isEmpty(text)) {
                    appendTextWithColor(fullText, color, spannableString, text);
                    read = offset + 17;
                    cursor = read % 128;
                }
            }
            return spannableString;
        }
        return null;
    }

    private static void appendTextWithColor(final String fullText, final int color, final SpannableString spannableString, final String textToColor) {
        int read = offset + 63;
        cursor = read % 128;
        // Resuming the search at end keeps matches from overlapping: coloring "aa" in "aaaa" adds
        // spans 0 to 2 and 2 to 4.
        int i = fullText.indexOf(textToColor);
        while (i != -1) {
            int end = i + textToColor.length();
            // A new span is created for each match because setting an already attached span again
            // only moves it.
            spannableString.setSpan(new ForegroundColorSpan(color),
                    i, end, 0);
            i = fullText.indexOf(textToColor, end);
            read = offset + 117;
            cursor = read % 128;
        }
    }

    public static String setSpaceInString(final String string) {

        char[] array = string.toCharArray();

        StringBuilder result = new StringBuilder();

        for (char aCharArray : array) {
            int read = offset + 121;
            cursor = read % 128;

            result.append(decode(new int[]{1147046300, -1372165916},
                    1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            // The separator goes before each character, so three characters give separator, char,
            // separator, char, separator, char.
            result.append(aCharArray);

            read = offset + 103;
            cursor = read % 128;
        }

        return result.toString();
    }

    public static boolean isEmpty(final String data) {

        int read = offset + 1;
        cursor = read % 128;
        if (read % 2 != 0) {
            // always throws a NullPointerException
            ((Object) null).hashCode();
            if (data == null) {
                read = cursor + 65;
                offset = read % 128;
                return true;
            }
        } else if (data == null) {
            read = cursor + 65;
            offset = read % 128;
            return true;
        }
        // Only the exact empty string counts as empty; a string of spaces returns false.
        if (!data.equals("")) {
            return false;
        }
        read = cursor + 65;
        offset = read % 128;
        return true;
    }

    /**
     * Key handed to CharBlockCipher; decode gives each call its own clone of this array.
     */
    private static int[] keyData = {};

    private static String decode(int[] data, int digit) {
        char[] block;
        char[] chars;
        int[] key;
        int i;
        int read = cursor + 55;
        offset = read % 128;
        if (read % 2 == 0) {
            block = new char[5];
            chars = new char[data.length / 1];
            key = keyData.clone();
            i = 1;
        } else {
            block = new char[4];
            chars = new char[data.length << 1];
            key = keyData.clone();
            i = 0;
        }
        // Each pass turns two ints into four chars, the high then the low 16 bits of each, and
        // processes them as one block written to chars from index i * 2.
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            CharBlockCipher.process(block, key, false);
            chars[i << 1] = block[0];
            chars[(i << 1) + 1] = block[1];
            chars[(i << 1) + 2] = block[2];
            chars[(i << 1) + 3] = block[3];
            i += 2;
        }
        // Only the first digit characters are kept, for example 2 for the regex in
        // removeWhitespace.
        String retval = new String(chars, 0, digit);
        read = offset + 13;
        cursor = read % 128;
        if (read % 2 != 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return retval;
    }
}
