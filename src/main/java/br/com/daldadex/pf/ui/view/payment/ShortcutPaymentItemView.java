package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import o.CharGrid;
import common.ShortcutPayment;

public class ShortcutPaymentItemView extends AbstractReceiptPaymentItemView {
    // Call counters; the parity of their sums selects the branch taken in the methods below.
    private static int seed;
    private static char keyChar = '\u0004';
    private static char[] charTable = {};
    private static int slot = 1;


    CardView cardView;

    private AbstractReceiptPaymentItemView.Listener listener;

    public ShortcutPaymentItemView(Context context) {
        super(context);
    }

    public ShortcutPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutPaymentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(Object item) {
        int i = seed + 123;
        slot = i % 128;
        if (i % 2 != 0) {
            bindItem((ShortcutPayment) item);
        } else {
            bindItem((ShortcutPayment) item);
            int trap = 2 / 0;
        }
        int i2 = seed + 15;
        slot = i2 % 128;
        int i3 = i2 % 2;
    }

    void notifyListener() {
        int i = seed + 65;
        slot = i % 128;
        int i1 = i % 2;
        AbstractReceiptPaymentItemView.Listener current = listener;
        if (current == null) {
            throw new IllegalStateException(buildString((Color.green(0) + 23), (byte) (AndroidCharacter.getMirror('0') + 66), new char[]{}).intern());
        }
        int i2 = seed + 57;
        slot = i2 % 128;
        int i3 = i2 % 2;
        current.onItemClicked();
    }

    @Override
    public void setListener(AbstractReceiptPaymentItemView.Listener listener) {
        int i = seed + 45;
        slot = i % 128;
        int i2 = i % 2;
        this.listener = listener;
        int i3 = slot + 35;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void bindItem(ShortcutPayment item) {
        int i = slot + 71;
        seed = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes the given characters pair by pair through the character grid of charTable.
    private static String buildString(int length, byte key, char[] chars) {
        char[] table;
        char gridKey;
        char[] decodedData;
        int i1 = slot + 21;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            table = charTable;
            gridKey = keyChar;
            decodedData = new char[length];
            if (length % 2 != 0) {
                length--;
                decodedData[length] = (char) (chars[length] - key);
            }
        } else {
            table = charTable;
            gridKey = keyChar;
            decodedData = new char[length];
            if (length - 3 != 0) {
                length--;
                decodedData[length] = (char) (chars[length] - key);
            }
        }
        if (length > 1) {
            int i2 = seed + 51;
            slot = i2 % 128;
            int i3 = i2 % 2;
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                int nextIndex = index + 1;
                char second = chars[nextIndex];
                if (first == second) {
                    decodedData[index] = (char) (first - key);
                    decodedData[nextIndex] = (char) (second - key);
                } else {
                    int firstRow = CharGrid.rowOf(first, gridKey);
                    int firstColumn = CharGrid.columnOf(first, gridKey);
                    int secondRow = CharGrid.rowOf(second, gridKey);
                    int secondColumn = CharGrid.columnOf(second, gridKey);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int i4 = seed + 91;
                            slot = i4 % 128;
                            int i5 = i4 % 2;
                            int shiftedFirstColumn = CharGrid.shift(firstColumn, gridKey);
                            int shiftedSecondColumn = CharGrid.shift(secondColumn, gridKey);
                            int firstPosition = CharGrid.cellIndex(firstRow, shiftedFirstColumn, gridKey);
                            int secondPosition = CharGrid.cellIndex(secondRow, shiftedSecondColumn, gridKey);
                            decodedData[index] = table[firstPosition];
                            decodedData[nextIndex] = table[secondPosition];
                        } else {
                            int firstPosition = CharGrid.cellIndex(firstRow, secondColumn, gridKey);
                            int secondPosition = CharGrid.cellIndex(secondRow, firstColumn, gridKey);
                            decodedData[index] = table[firstPosition];
                            decodedData[nextIndex] = table[secondPosition];
                        }
                    } else {
                        int shiftedFirstRow = CharGrid.shift(firstRow, gridKey);
                        int shiftedSecondRow = CharGrid.shift(secondRow, gridKey);
                        int firstPosition = CharGrid.cellIndex(shiftedFirstRow, firstColumn, gridKey);
                        int secondPosition = CharGrid.cellIndex(shiftedSecondRow, secondColumn, gridKey);
                        decodedData[index] = table[firstPosition];
                        decodedData[nextIndex] = table[secondPosition];
                    }
                }
            }
        }
        return new String(decodedData);
    }
}
