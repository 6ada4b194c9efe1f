/*
 * Adapts setLabelColors to a Kotlin function that returns Unit. invoke casts its argument to
 * setMenuButtonColorNormalResId and calls send. send null-checks the argument and hands it to
 * colors.CardSelected. The parameter name used by the null check is produced by decodePairs, which
 * maps characters two at a time through a square grid (CharGrid) into the keyChars table. tickA
 * and tickB are static counters shared by all instances; each call rewrites them modulo 128, and
 * their parity selects branches inside decodePairs.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LabelColorsPairSender extends Lambda implements Function1 {
    private static int tickB;
    private static int tickA = 1;
    /**
     * Lookup table indexed by CharGrid.cellIndex results; keyChar is the grid parameter passed to
     * every CharGrid call.
     */
    private static char[] keyChars = new char[]{};
    private static char keyChar = 2;
    final setLabelColors colors;

    LabelColorsPairSender(setLabelColors labelColors) {
        super(1);
        colors = labelColors;
    }

    @Override
    public Object invoke(Object argument) {
        int i = tickB + 59;
        tickA = i % 128;
        Unit href;
        if (i % 2 == 0) {
            send((setMenuButtonColorNormalResId) argument);
            href = Unit.INSTANCE;
            // Deliberate null dereference on this counter parity
            ((LabelColorsPairSender) null).superHashCode();
        } else {
            send((setMenuButtonColorNormalResId) argument);
            href = Unit.INSTANCE;
        }
        int j = tickB + 123;
        tickA = j % 128;
        if (j % 2 == 0) {
            ((LabelColorsPairSender) null).superHashCode();
        }
        return href;
    }

    public final void send(setMenuButtonColorNormalResId ad) {
        int i = tickA + 69;
        tickB = i % 128;
        int parity = i % 2;
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the size argument is
        // -16777216 + 16777218 = 2.
        Intrinsics.checkNotNullParameter(ad, decodePairs(Color.rgb(0, 0, 0) + 16777218, (byte) (TextUtils.indexOf("", "", 0) + 49), new char[]{}).intern());
        colors.CardSelected(ad);
        int j = tickA + 115;
        tickB = j % 128;
        int endParity = j % 2;
    }

    // Decodes an embedded string constant two characters at a time through a key table.
    private static String decodePairs(int size, byte key, char[] source) {
        char[] table = keyChars;
        char key2 = keyChar;
        char[] result = new char[size];

        // An odd size has its last slot handled alone so the pair loop sees an even count. For
        // example, size 5 on the else branch becomes 4, result[4] is set to source[4] - key, and
        // the loop then covers indices 0 to 3.
        if (size % 2 != 0) {
            int j = tickB + 113;
            tickA = j % 128;
            if (j % 2 == 0) {
                size += 13;
                result[size] = (char) (source[size] % key);
            } else {
                size--;
                result[size] = (char) (source[size] - key);
            }
        }

        if (size > 1) {
            for (int index = 0; index < size; index += 2) {
                int j = tickA + 51;
                tickB = j % 128;
                int parity = j % 2;
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                // Two equal characters bypass the grid, and each is simply lowered by key.
                if (first == second) {
                    result[index] = (char) (first - key);
                    result[next] = (char) (second - key);
                } else {
                    // Each character is split into two grid coordinates; the pair's three cases
                    // below depend on which coordinate, if either, the two share.
                    int firstColumn = CharGrid.rowOf(first, key2);
                    int firstRow = CharGrid.columnOf(first, key2);
                    int secondColumn = CharGrid.rowOf(second, key2);
                    int secondRow = CharGrid.columnOf(second, key2);
                    // When the second coordinate matches, both characters move along the first
                    // coordinate via CharGrid.shift before the table lookup.
                    if (firstRow == secondRow) {
                        int k = tickA + 39;
                        tickB = k % 128;
                        int rowParity = k % 2;
                        int shiftedFirst = CharGrid.shift(firstColumn, key2);
                        int shiftedSecond = CharGrid.shift(secondColumn, key2);
                        int firstIndex = CharGrid.cellIndex(shiftedFirst, firstRow, key2);
                        int secondIndex = CharGrid.cellIndex(shiftedSecond, secondRow, key2);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                        int m = tickB + 3;
                        tickA = m % 128;
                        int endRowParity = m % 2;
                    } else if (firstColumn == secondColumn) {
                        int k = tickB + 73;
                        tickA = k % 128;
                        int columnParity = k % 2;
                        int shiftedFirst = CharGrid.shift(firstRow, key2);
                        int shiftedSecond = CharGrid.shift(secondRow, key2);
                        int firstIndex = CharGrid.cellIndex(firstColumn, shiftedFirst, key2);
                        int secondIndex = CharGrid.cellIndex(secondColumn, shiftedSecond, key2);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = CharGrid.cellIndex(firstColumn, secondRow, key2);
                        int secondIndex = CharGrid.cellIndex(secondColumn, firstRow, key2);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }

        // The string always has the length originally requested, because size was only reduced for
        // loop bounds after result was allocated.
        String str = new String(result);
        int j = tickB + 23;
        tickA = j % 128;
        if (j % 2 == 0) {
            // Deliberate null dereference on this counter parity
            int nullLength = ((Object[]) null).length;
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
