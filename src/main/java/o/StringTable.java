/*
 * Builds two Key constants when the class loads, each from an interned string produced by decode
 * plus an array of lengths. It also compiles two regex patterns. decode reads encodedChars and
 * xorKey, which initKeys sets.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringTable {
    public static final Key FIRST;
    public static final Key SECOND;
    private static int counter = 1;
    private static int counterStep;
    private static char[] encodedChars;
    private static long xorKey;
    private static final java.util.regex.Pattern SEPARATORS;
    private static final java.util.regex.Pattern DIGITS;

    static {
        // Must come first: without it encodedChars is null and decode fails.
        initKeys();
        Key.Builder builder = new Key.Builder();
        Integer ten = 10;
        Key.Builder rangeBuilder = builder.setCapacity(10).setRange(2, 1).prepare();
        Integer[] lengths = {ten};
        FIRST = rangeBuilder.put(decode((char) (42046 - View.MeasureSpec.getMode(0)),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 1, ViewConfiguration.getJumpTapTimeout() >> 16)
                .intern(), lengths).build().getValue();
        Key.Builder builder2 = new Key.Builder();
        Integer[] lengths2 = {ten, 11};
        char c = (char) (42046 + ExpandableListView.getPackedPositionType(0L));
        int n = 1 + ExpandableListView.getPackedPositionGroup(0L);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        SECOND = builder2.put(decode(c, n,
                -1 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern(), lengths2)
                .build().getValue();
        // SEPARATORS matches one whitespace char or a dot; DIGITS matches zero or more digits, so
        // it also matches an empty string.
        SEPARATORS = java.util.regex.Pattern.compile("[\\s.]");
        DIGITS = java.util.regex.Pattern.compile("[\\d]*");
        int n2 = 97 + counterStep;
        counter = n2 % 128;
        int n3 = n2 % 2;
    }

    // XOR-decodes a slice of encodedChars.
    private static String decode(char c, int length, int offset) {
        // counter and counterStep are stepped and kept in 0..127 by % 128; the decoded chars do
        // not depend on them.
        int n3 = 45 + counter;
        counterStep = n3 % 128;
        int n4 = n3 % 2;
        byte flag;
        char[] chars = new char[length];
        int n5 = 51 + counterStep;
        counter = n5 % 128;
        int n6 = n5 % 2;
        // Each char is the stored char XOR xorKey times its index XOR c, cut to 16 bits; at index
        // 0 the key term is 0, so only c applies. offset plus length must not exceed
        // encodedChars.length.
        for (int i = 0; (flag = i < length ? (byte)63 : (byte)22) != 22; ++i) {
            chars[i] = (char)(encodedChars[offset + i] ^ xorKey * (long)i ^ c);
        }
        String string = new String(chars);
        return string;
    }

    static void initKeys() {
        encodedChars = new char[]{'\ua40e'};
        xorKey = 1590164288911108439L;
    }
}
