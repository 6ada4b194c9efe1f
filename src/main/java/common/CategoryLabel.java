/*
 * Wraps a LabelSource and lets five text fields (header, body, footer, extra and suffix) override
 * it. Each getter returns its override when set and otherwise falls back to the source. setSuffix
 * stores an encoded, formatted form of its argument with a decoded separator removed. toString
 * joins the source's three parts, the header and each non-null optional field, with a decoded
 * separator between them. The static counters stateA and stateB are updated in nearly every method
 * and are shared by all instances.
 */
package common;

import android.graphics.ImageFormat;
import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import support.GridCipher;

public class CategoryLabel {

    /**
     * The fallback source for any field left null; setCategory replaces it.
     */
    private LabelSource category;
    /**
     * A null field means no override. In this class only body and suffix are assigned after
     * construction.
     */
    private String header = null;
    private String body = null;
    private String footer = null;
    private String extra = null;
    private String suffix = null;
    private static int stateB;
    private static int stateA = 1;
    private static char[] keyTable = {};
    private static char keyChar = 2;

    public CategoryLabel(LabelSource category) {
        this.category = category;
    }

    /**
     * With no override, the source's header is returned, and that may itself be null.
     */
    public String getHeader() {
        stateA = (stateB + 111) % 128;
        String str = header;
        if (str == null) {
            str = category.getHeader();
            stateA = (stateB + 25) % 128;
        } else {
            stateA = (stateB + 73) % 128;
        }
        return str;
    }

    public String getBody() {
        int i = stateA + 29;
        stateB = i % 128;
        if (i % 2 != 0) {
            // Deliberate null dereference on odd counter values
            Object[] trap = null;
            int length = trap.length;
        }
        String str = body;
        if (str != null) {
            stateA = (stateB + 83) % 128;
            return str;
        }
        // No override, so the source's body is returned.
        return category.getBody();
    }

    public String getFooter() {
        stateB = (stateA + 67) % 128;
        String str = footer;
        if (str == null) {
            str = category.getFooter();
        }
        int i2 = stateA + 81;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] trap = null;
            int length = trap.length;
        }
        return str;
    }

    public String getExtra() {
        stateB = (stateA + 125) % 128;
        String str = extra;
        if (str != null) {
            stateB = (stateA + 15) % 128;
        } else {
            str = category.getExtra();
        }
        return str;
    }

    public String getSuffix() {
        stateA = (stateB + 91) % 128;
        String str = suffix;
        if (str != null) {
            stateB = (stateA + 121) % 128;
        } else {
            str = category.getSuffix();
        }
        return str;
    }

    public LabelSource getCategory() {
        stateB = (stateA + 27) % 128;
        LabelSource current = category;
        stateA = (stateB + 103) % 128;
        return current;
    }

    /**
     * Returns this so calls can be chained; passing null clears the override and restores the
     * fallback.
     */
    public CategoryLabel setBody(String str) {
        int i = stateA + 71;
        stateB = i % 128;
        this.body = str;
        if (i % 2 != 0) {
            int trap = 7 / 0;
        }
        return this;
    }

    /**
     * The parity of stateB + 81 picks the branch. For example, stateB = 0 gives 81, which is odd,
     * so encode receives true and the first set of decode arguments is used.
     */
    public CategoryLabel setSuffix(String str) {
        String replace;
        String separator;
        int i = stateB + 81;
        stateA = i % 128;
        if (i % 2 != 0) {
            replace = ValueEncoder.format(ValueEncoder.encode(str, true));
            separator = decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1,
                    (byte) (ImageFormat.getBitsPerPixel(0) + 125), new char[]{});
        } else {
            replace = ValueEncoder.format(ValueEncoder.encode(str, false));
            separator = decode((ViewConfiguration.getKeyRepeatTimeout() >> 26) + 0,
                    (byte) (10 % ImageFormat.getBitsPerPixel(1)), new char[]{});
        }
        // Every occurrence of the separator is removed from the formatted value before it becomes
        // the suffix override.
        suffix = replace.replace(separator.intern(), "");
        stateA = (stateB + 11) % 128;
        return this;
    }

    /**
     * Only the fallback source changes; existing overrides stay in place.
     */
    public CategoryLabel setCategory(LabelSource source) {
        stateA = (stateB + 85) % 128;
        this.category = source;
        int i = stateB + 101;
        stateA = i % 128;
        if (i % 2 == 0) {
            Object[] trap = null;
            int length = trap.length;
        }
        return this;
    }

    /**
     * The order is fixed: first, second and third parts, then the header, which is always present.
     * After that come body, footer, extra and suffix, each only when non-null and each preceded by
     * the separator. With only body set, the result is first, sep, second, sep, third, sep,
     * header, sep, body.
     */
    @Override
    public String toString() {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The separator is decoded once per call and reused between all fields.
        String intern = decode(((Process.getThreadPriority(0) + 20) >> 6) + 1,
                (byte) (63 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), new char[]{}).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(category.getFirstPart());
        sb.append(intern);
        sb.append(category.getSecondPart());
        sb.append(intern);
        sb.append(category.getThirdPart());
        sb.append(intern);
        // A null header is still appended, which StringBuilder writes as the text "null".
        sb.append(getHeader());
        if (getBody() != null) {
            stateB = (stateA + 49) % 128;
            sb.append(intern);
            sb.append(getBody());
        }
        if (getFooter() != null) {
            sb.append(intern);
            sb.append(getFooter());
        }
        if (getExtra() != null) {
            int i4 = stateB + 27;
            stateA = i4 % 128;
            sb.append(intern);
            sb.append(getExtra());
            if (i4 % 2 == 0) {
                ((CategoryLabel) null).hashCode();
            }
        }
        if (getSuffix() != null) {
            sb.append(intern);
            sb.append(getSuffix());
        }
        return sb.toString();
    }

    // Decodes an obfuscated string by pairs through a character grid
    private static String decode(int length, byte shift, char[] data) {
        char[] table = keyTable;
        char key = keyChar;
        char[] result = new char[length];
        // For an odd length, the else branch decrements length and sets the last character by
        // subtracting shift, leaving an even count for the pair loop. For example, length 5 sets
        // index 4 and then pairs (0,1) and (2,3).
        if (length % 2 != 0) {
            int i1 = stateB + 61;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                length += 83;
                result[length] = (char) (data[length] + shift);
            } else {
                length--;
                result[length] = (char) (data[length] - shift);
            }
        }
        // A length of 0 or 1 skips pairing; only the odd-length step above can have filled a
        // character.
        if (length > 1) {
            int i2 = 0;
            while (i2 < length) {
                stateA = (stateB + 21) % 128;
                char first = data[i2];
                int i3 = i2 + 1;
                char second = data[i3];
                // Two identical characters are not looked up in the grid; both are just lowered by
                // shift.
                if (first == second) {
                    result[i2] = (char) (first - shift);
                    result[i3] = (char) (second - shift);
                    stateB = (stateA + 115) % 128;
                } else {
                    int row1 = GridCipher.rowOf(first, key);
                    int column1 = GridCipher.columnOf(first, key);
                    int row2 = GridCipher.rowOf(second, key);
                    int column2 = GridCipher.columnOf(second, key);
                    // Letters in the same column each move to the shifted row. Letters in the same
                    // row each move to the shifted column. Otherwise each letter takes the cell in
                    // its own row and the other letter's column.
                    if (column1 == column2) {
                        int nextRow1 = GridCipher.shift(row1, key);
                        int nextRow2 = GridCipher.shift(row2, key);
                        result[i2] = table[GridCipher.cellIndex(nextRow1, column1, key)];
                        result[i3] = table[GridCipher.cellIndex(nextRow2, column2, key)];
                    } else if (row1 == row2) {
                        int nextColumn1 = GridCipher.shift(column1, key);
                        int nextColumn2 = GridCipher.shift(column2, key);
                        result[i2] = table[GridCipher.cellIndex(row1, nextColumn1, key)];
                        result[i3] = table[GridCipher.cellIndex(row2, nextColumn2, key)];
                    } else {
                        result[i2] = table[GridCipher.cellIndex(row1, column2, key)];
                        result[i3] = table[GridCipher.cellIndex(row2, column1, key)];
                    }
                }
                i2 += 2;
            }
        }
        return new String(result);
    }

}
