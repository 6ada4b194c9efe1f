/*
 * A TextureView that stores a requested width-to-height ratio and asks for a new layout whenever
 * that ratio is set. setAspectRatio rejects negative values with an IllegalArgumentException whose
 * message is built by decode. decode rebuilds a string two characters at a time, mapping
 * characters to rows and columns of a square grid through CharGrid and reading replacements from
 * charTable. The one- and two-argument constructors chain to the three-argument one, passing a
 * null attribute set and zero where those are not given.
 */
package br.com.daldadex.sdk.android.leitorcheque.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;

import o.CharGrid;

public class AutoFitTextureView extends TextureView {

    // Counters driving the opaque control-flow checks.
    private static int seedCounter = 1;
    private static int branchCounter = 0;
    // Lookup table and grid size used by decode().
    private static char[] charTable = new char[]{};
    /**
     * This is the side length of the grid that CharGrid uses to turn a character into a row and
     * column and back into a table index.
     */
    private static char gridSize = 4;
    /**
     * Both dimensions start at zero until setAspectRatio stores a ratio.
     */
    private int mRatioHeight = 0;
    private int mRatioWidth = 0;

    public AutoFitTextureView(final Context context) {
        this(context, null);
    }

    public AutoFitTextureView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public AutoFitTextureView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    // Decodes an obfuscated string pairwise through the character grid.
    private static String decode(int count, final byte offset, final char[] input) {
        seedCounter = (branchCounter + 21) % 128;
        final char[] table = charTable;
        final char size = gridSize;
        final char[] output = new char[count];
        // An odd count leaves one unpaired character; the last one is only shifted down by offset
        // and count drops by one so the loop sees whole pairs. For example, count 5 handles index
        // 4 here and pairs 0-1 and 2-3 in the loop.
        if (count % 2 != 0) {
            branchCounter = (seedCounter + 1) % 128;
            count--;
            output[count] = (char) (input[count] - offset);
        }
        if (count > 1) {
            for (int index = 0; index < count; index += 2) {
                seedCounter = (branchCounter + 115) % 128;
                char first = input[index];
                char second = seedCounter % 2 == 0 ? input[index >> 1] : input[index + 1];
                // A pair of equal characters is not looked up in the grid; each character is just
                // shifted down by offset.
                if (first == second) {
                    branchCounter = (seedCounter + 105) % 128;
                    output[index] = (char) (first - offset);
                    output[index + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = CharGrid.rowOf(first, size);
                int firstCol = CharGrid.columnOf(first, size);
                int secondRow = CharGrid.rowOf(second, size);
                int secondCol = CharGrid.columnOf(second, size);
                // When both characters share a column, their rows are shifted by CharGrid.shift
                // and the column is kept, then each new cell is read from the table.
                if (firstCol == secondCol) {
                    int shiftedFirst = CharGrid.shift(firstRow, size);
                    int shiftedSecond = CharGrid.shift(secondRow, size);
                    int firstIndex = CharGrid.cellIndex(shiftedFirst, firstCol, size);
                    int secondIndex = CharGrid.cellIndex(shiftedSecond, secondCol, size);
                    output[index] = table[firstIndex];
                    output[index + 1] = table[secondIndex];
                    continue;
                }
                // When both characters share a row, their columns are shifted instead and the row
                // is kept.
                if (firstRow == secondRow) {
                    int shiftedFirst = CharGrid.shift(firstCol, size);
                    int shiftedSecond = CharGrid.shift(secondCol, size);
                    int firstIndex = CharGrid.cellIndex(firstRow, shiftedFirst, size);
                    int secondIndex = CharGrid.cellIndex(secondRow, shiftedSecond, size);
                    output[index] = table[firstIndex];
                    output[index + 1] = table[secondIndex];
                    continue;
                }
                // When row and column both differ, each character takes the other's column but
                // keeps its own row, which gives the opposite corners of their rectangle.
                int firstIndex = CharGrid.cellIndex(firstRow, secondCol, size);
                int secondIndex = CharGrid.cellIndex(secondRow, firstCol, size);
                output[index] = table[firstIndex];
                output[index + 1] = table[secondIndex];
            }
        }
        String result = new String(output);
        seedCounter = (branchCounter + 97) % 128;
        return result;
    }

    public void setAspectRatio(final int width, final int height) {
        // Zero is allowed for either side; only a negative width or height reaches the throw.
        if (width >= 0) {
            seedCounter = (branchCounter + 119) % 128;
            if (height >= 0) {
                this.mRatioWidth = width;
                this.mRatioHeight = height;
                // The new ratio takes effect through a fresh layout pass rather than immediately.
                this.requestLayout();
                seedCounter = (branchCounter + 79) % 128;
                if (seedCounter % 2 == 0) {
                    final int length = 25 / 0;
                }
                return;
            }
        }
        throw new IllegalArgumentException(decode(TextUtils.indexOf("", '0') + 25, (byte) (35 - TextUtils.lastIndexOf("", '0')), new char[]{}).intern());
    }
}
