/*
 * Shows three counts on a card and switches between two states depending on whether any count is
 * positive. bindCounts takes a CountValues holder and writes each count through formatCount into a
 * text view. It hides the row of any count that is zero or negative. Those rows' visibility then
 * decides whether emptyLayout or emptyText is shown. The child view fields must be assigned before
 * bindCounts is called. For small counts, formatCount builds its prefix through decode, which maps
 * pairs of characters using GridCipher lookups.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import support.GridCipher;

public class CardCounterView extends CardView {

    LinearLayout countLayout1;
    LinearLayout countLayout2;
    LinearLayout countLayout3;
    TypefacedTextView countText1;
    TypefacedTextView countText2;
    TypefacedTextView countText3;
    TypefacedTextView emptyText;
    LinearLayout emptyLayout;

public CardCounterView(Context context) {
super(context);
}
/**
 * Passed to every GridCipher call in decode as its needle argument.
 */
private static char separatorChar = (char)(1);
public CardCounterView(Context context, AttributeSet attrs) {
super(context, attrs);
}

/**
 * The mapping is crossed: row 1 shows third, row 2 shows first and row 3 shows second. For
 * example, with first 0, second 3 and third 0, only countLayout3 stays visible. hasCount is then
 * true, so emptyLayout is shown and emptyText is hidden.
 */
public void bindCounts(CountValues model) {
    this.countText1.setText(formatCount(model.getThird()));
    this.countText2.setText(formatCount(model.getFirst()));
    this.countText3.setText(formatCount(model.getSecond()));

    this.setLayoutVisibility(this.countLayout1, model.getThird());
    this.setLayoutVisibility(this.countLayout2, model.getFirst());
    this.setLayoutVisibility(this.countLayout3, model.getSecond());

    // Read back from the layouts just set rather than from the model, so it follows the same count
    // > 0 rule.
    boolean hasCount = !(this.countLayout1.getVisibility() == View.GONE
    && this.countLayout2.getVisibility() == View.GONE
    && this.countLayout3.getVisibility() == View.GONE);

    if (hasCount) {
    this.emptyLayout.setVisibility(View.VISIBLE);
    this.emptyText.setVisibility(View.GONE);
    } else {
    this.emptyText.setVisibility(View.VISIBLE);
    this.emptyLayout.setVisibility(View.GONE);
    }

}

    private void setLayoutVisibility(LinearLayout layout, int count) {
        layout.setVisibility(count > 0 ? VISIBLE : GONE);
    }
    public String formatCount(int count) {
        String zeroPrefix = "";
        // Any count below 10, negatives included, gets the prefix returned by decode. Counts of 10
        // and above are printed as plain digits, so 42 gives "42".
        if (count < 10) {
            zeroPrefix = decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, (byte)(62 - View.getDefaultSize(0, 0)), new char[]{'n'}).intern();
        }
        return zeroPrefix + count;
    }

    public static class CountValues {

        private int first;
        private int second;
        private int third;

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public int getThird() {
            return third;
        }

        public void setThird(int third) {
            this.third = third;
        }
    }
private static char[] digitsZero = {'0'};
// Decodes an encoded string by substituting character pairs through the lookup table.
private static String decode(int n, byte cycle, char[] text) {
    char[] alphabet = digitsZero;
    char needle = separatorChar;

    // The result has exactly n characters. When n is odd, the last character is handled alone by
    // subtracting cycle, and the remaining pairs are then handled from the start.
    char[] chars = new char[n];
    int length = n;

    if (length % 2 != 0) {
        length--;
        chars[length] = (char)(text[length] - cycle);
    }

    if (length > 1) {
        for(int i = 0; i < length; i += 2) {
            char first = text[i];
            char second = text[i + 1];
            // Pairs of distinct characters are placed on the GridCipher grid. If they share a
            // column, both rows are shifted; if they share a row, both columns are shifted;
            // otherwise each takes the other's column. The resulting cell indexes pick characters
            // from alphabet.
            if (first != second) {
                int row1 = GridCipher.rowOf(first, needle);
                int col1 = GridCipher.columnOf(first, needle);
                int row2 = GridCipher.rowOf(second, needle);
                int col2 = GridCipher.columnOf(second, needle);
                int index1;
                int index2;
                if (col1 == col2) {
                    int shiftedRow1 = GridCipher.shift(row1, needle);
                    int shiftedRow2 = GridCipher.shift(row2, needle);
                    index1 = GridCipher.cellIndex(shiftedRow1, col1, needle);
                    index2 = GridCipher.cellIndex(shiftedRow2, col2, needle);
                } else if (row1 == row2) {
                    int shiftedCol1 = GridCipher.shift(col1, needle);
                    int shiftedCol2 = GridCipher.shift(col2, needle);
                    index1 = GridCipher.cellIndex(row1, shiftedCol1, needle);
                    index2 = GridCipher.cellIndex(row2, shiftedCol2, needle);
                } else {
                    index1 = GridCipher.cellIndex(row1, col2, needle);
                    index2 = GridCipher.cellIndex(row2, col1, needle);
                }
                chars[i] = alphabet[index1];
                chars[i + 1] = alphabet[index2];
            } else {
                // Equal characters skip the grid, and each is lowered by cycle.
                chars[i] = (char)(first - cycle);
                chars[i + 1] = (char)(second - cycle);
            }
        }
    }

    return new String(chars);
}
}
