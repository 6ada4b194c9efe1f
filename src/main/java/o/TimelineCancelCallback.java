/*
 * Backend task that sends a timeline cancel request. The constructor captures the controller and
 * four strings, and callBackend asks the controller's request factory to build a cancel request,
 * then executes it through the same controller. The first argument to buildCancelRequest is a
 * string from decodeChars, which turns a char array into text pair by pair using a key grid read
 * through CharGrid.
 */
package o;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class TimelineCancelCallback implements BackendTask {
    private static int step = 1;
    private static int counterState = 0;
    private static char[] keyChars = {};
    private static char keyChar = 2;
    final String cardSelected;
    final String data;
    final String text0;
    final String text1;

    final TimelineController owner;

    TimelineCancelCallback(TimelineController controller, String str, String str2, String str3, String str4) {
        this.owner = controller;
        try {
            this.cardSelected = str;
            this.data = str2;
            // The third constructor argument goes to text1 and the fourth to text0, and
            // callBackend passes them in that same text1, text0 order.
            this.text1 = str3;
            this.text0 = str4;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void callBackend() {
        int i = step + 47;
        counterState = i % 128;
        int i1 = i % 2;
        // The decoded string is interned and passed as the first request argument, followed by
        // cardSelected, data, text1 and text0.
        TimelineCancelRequest request = this.owner.getRequestFactory()
                .buildCancelRequest(decodeChars(ExpandableListView.getPackedPositionChild(0L) + 8,
                (byte) (126 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                new char[]{}).intern(), this.cardSelected,
                this.data, this.text1, this.text0);
        this.owner.execute(request);
        int i2 = step + 9;
        counterState = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes the chars pairwise through the key grid
    private static String decodeChars(int i, byte b, char[] cArr) {
        try {
            int i2 = counterState + 87;
            step = i2 % 128;
            int i3 = i2 % 2;
            char[] keys = keyChars;
            char c = keyChar;
            // The output has i chars. With an odd i, the last char is decoded alone by subtracting
            // b, and i drops to the even part so the loop only sees whole pairs. With i of 1, only
            // that single char is written.
            char[] result = new char[i];
            if (i % 2 != 0) {
                i--;
                result[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                int i4 = step + 3;
                counterState = i4 % 128;
                int i5 = i4 % 2;
                for (int first = 0; first < i; first += 2) {
                    char c1 = cArr[first];
                    int second = first + 1;
                    char c2 = cArr[second];
                    // Equal chars in a pair skip the grid and are each lowered by b, as with the
                    // odd tail.
                    if (c1 != c2) {
                        int row1 = CharGrid.rowOf(c1, c);
                        int column1 = CharGrid.columnOf(c1, c);
                        int row2 = CharGrid.rowOf(c2, c);
                        int column2 = CharGrid.columnOf(c2, c);
                        // A pair in the same row takes the columns given by CharGrid.shift. Pairs
                        // in different rows and columns swap columns, each keeping its own row:
                        // cells (0,1) and (2,3) become (0,3) and (2,1).
                        if (column1 != column2) {
                            if (row1 == row2) {
                                int nextColumn1 = CharGrid.shift(column1, c);
                                int nextColumn2 = CharGrid.shift(column2, c);
                                result[first] = keys[CharGrid.cellIndex(row1, nextColumn1, c)];
                                result[second] = keys[CharGrid.cellIndex(row2, nextColumn2, c)];
                                continue;
                            }
                            result[first] = keys[CharGrid.cellIndex(row1, column2, c)];
                            result[second] = keys[CharGrid.cellIndex(row2, column1, c)];
                            continue;
                        }
                        // A pair in the same column takes the rows given by CharGrid.shift and
                        // keeps its column.
                        int i6 = counterState + 91;
                        step = i6 % 128;
                        int i7 = i6 % 2;
                        int nextRow1 = CharGrid.shift(row1, c);
                        int nextRow2 = CharGrid.shift(row2, c);
                        result[first] = keys[CharGrid.cellIndex(nextRow1, column1, c)];
                        result[second] = keys[CharGrid.cellIndex(nextRow2, column2, c)];
                        continue;
                    }
                    result[first] = (char) (c1 - b);
                    result[second] = (char) (c2 - b);
                }
            }
            return new String(result);
        } catch (Throwable e) {
            throw e;
        }
    }
}
