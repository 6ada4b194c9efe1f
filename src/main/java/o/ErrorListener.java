/*
 * Handles two error callbacks for an enclosing setOptIn.GradientCard0 instance. CardSelected casts
 * its object to WebViewException and forwards it to reportError. GradientCard1 passes a listener
 * value on to getContextAttributionTag.Data, then calls CardSelected on the owner's GradientCard1
 * when one is set. reportError hands a string built by decode to
 * getContextAttributionTag.GradientCard1. Every method also advances the shared static counterA
 * and counterB, and decode rebuilds text by walking a char array in pairs against the encoded
 * table and keyChar.
 */
package o;

import android.view.View;

import java.io.IOException;

class ErrorListener extends VirtualCardSdkRequestFragment$verifyError$listenerLittleCards$1 {
    // Rolling counters that drive the opaque branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * encoded is the table decode reads looked-up output characters from, and keyChar is passed as
     * the second argument to every CharGrid call.
     */
    private static char[] encoded = {};
    private static char keyChar = 4;
    /**
     * Enclosing instance whose owner supplies the optional callback used by GradientCard1.
     */
    final setOptIn.GradientCard0 outer;

    ErrorListener(setOptIn.GradientCard0 outer) {
        this.outer = outer;
    }

    @Override
    public void CardSelected(Object obj, VirtualCardSdkRequestViewEvent$ShowErrorNoToken virtualCardSdkRequestViewEvent$ShowErrorNoToken) throws IOException {
        try {
            // The modulo keeps each counter within 0..127, and its parity picks the branch taken
            // further down.
            int i = counterB + 87;
            counterA = i % 128;
            boolean z = i % 2 == 0;
            // The cast throws ClassCastException when obj is not a WebViewException, and the catch
            // below rethrows it unchanged.
            reportError((WebViewException) obj, virtualCardSdkRequestViewEvent$ShowErrorNoToken);
            if (!z) {
                Object obj2 = null;
                obj2.hashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void GradientCard1(VirtualCardSdkRequestFragment$verifyError$listener$1 virtualCardSdkRequestFragment$verifyError$listener$1, VirtualCardSdkRequestViewEvent$ShowErrorNoToken virtualCardSdkRequestViewEvent$ShowErrorNoToken) throws IOException {
        try {
            int i = counterA + 11;
            counterB = i % 128;
            int i3 = i % 2;
            getContextAttributionTag.Data(virtualCardSdkRequestFragment$verifyError$listener$1.CardSelected());
            // The owner's callback is optional, so returning here avoids calling CardSelected on
            // null, while the Data call above has already run either way.
            if (this.outer.owner.GradientCard1 == null) {
                return;
            }
            int i2 = counterA + 29;
            counterB = i2 % 128;
            int i4 = i2 % 2;
            this.outer.owner.GradientCard1.CardSelected();
        } catch (Exception e) {
            throw e;
        }
    }

    public void reportError(WebViewException webViewException, VirtualCardSdkRequestViewEvent$ShowErrorNoToken virtualCardSdkRequestViewEvent$ShowErrorNoToken) throws IOException {
        int i = counterA + 97;
        counterB = i % 128;
        int i3 = i % 2;
        // The length and byte arguments come from View sizing calls with zero inputs, which
        // evaluate to 16 and 100, and intern() returns the pooled instance of the decoded text.
        getContextAttributionTag.GradientCard1(decode(16 - View.resolveSizeAndState(0, 0, 0), (byte) (100 - View.resolveSize(0, 0)), new char[]{}).intern(), new Object[0]);
        int i2 = counterA + 5;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    // Decodes an obfuscated string with the pair substitution table.
    private static String decode(int i, byte b, char[] cArr) {
        char[] cArr2 = encoded;
        char c2 = keyChar;
        // The result always has the length passed in, because cArr3 is sized before i is adjusted
        // below.
        char[] cArr3 = new char[i];
        // With an odd length the last character is handled alone: i drops by one, cArr[i] minus b
        // fills the final slot, and the pair loop then covers an even count. For example, length 5
        // writes slot 4 here, then pairs (0,1) and (2,3) when the loop starts at 0.
        if (i % 2 != 0) {
            int i2 = counterA + 81;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                i += 123;
                cArr3[i] = (char) (cArr[i] - b);
            } else {
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
            int i3 = counterB + 65;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }
        if (i > 1) {
            int i5 = counterA + 13;
            counterB = i5 % 128;
            boolean z = i5 % 2 == 0;
            // The loop moves two at a time, and each pair is translated together from cArr[i6] and
            // cArr[i6 + 1].
            for (int i6 = !z ? 0 : 1; i6 < i; i6 += 2) {
                int i7 = counterA + 101;
                counterB = i7 % 128;
                int i9 = i7 % 2;
                char first = cArr[i6];
                char second = cArr[i6 + 1];
                // Two equal characters skip the grid lookup and are each shifted down by b.
                if (!(first != second)) {
                    int i8 = counterB + 27;
                    counterA = i8 % 128;
                    int i10 = i8 % 2;
                    cArr3[i6] = (char) (first - b);
                    cArr3[i6 + 1] = (char) (second - b);
                } else {
                    // Both characters get grid coordinates from CharGrid, keyed by keyChar, and
                    // the branches below compare these coordinates.
                    int col1 = CharGrid.rowOf(first, c2);
                    int row1 = CharGrid.columnOf(first, c2);
                    int col2 = CharGrid.rowOf(second, c2);
                    int row2 = CharGrid.columnOf(second, c2);
                    // Equal row values shift both col values, equal col values shift both row
                    // values, and cellIndex turns the result into a position in encoded.
                    if (row1 == row2) {
                        int shiftedCol1 = CharGrid.shift(col1, c2);
                        int shiftedCol2 = CharGrid.shift(col2, c2);
                        int index1 = CharGrid.cellIndex(shiftedCol1, row1, c2);
                        int index2 = CharGrid.cellIndex(shiftedCol2, row2, c2);
                        cArr3[i6] = cArr2[index1];
                        cArr3[i6 + 1] = cArr2[index2];
                    } else if (col1 == col2) {
                        int shiftedRow1 = CharGrid.shift(row1, c2);
                        int shiftedRow2 = CharGrid.shift(row2, c2);
                        int index1 = CharGrid.cellIndex(col1, shiftedRow1, c2);
                        int index2 = CharGrid.cellIndex(col2, shiftedRow2, c2);
                        cArr3[i6] = cArr2[index1];
                        cArr3[i6 + 1] = cArr2[index2];
                    } else {
                        // Otherwise each character keeps its own col and takes the other's row:
                        // first at (col 1, row 3) and second at (col 4, row 0) read cells (1, 0)
                        // and (4, 3).
                        int index1 = CharGrid.cellIndex(col1, row2, c2);
                        int index2 = CharGrid.cellIndex(col2, row1, c2);
                        cArr3[i6] = cArr2[index1];
                        cArr3[i6 + 1] = cArr2[index2];
                    }
                }
            }
        }
        return new String(cArr3);
    }
}
