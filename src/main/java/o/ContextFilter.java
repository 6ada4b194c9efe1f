/*
 * Wraps a context and an arbitrary data object, checking at construction whether the context is a
 * BaseActivity. A matching context is stored in the inherited activity field. Any other context
 * produces a warning log whose tag, prefix and suffix are decoded from char arrays, with the
 * context's simple class name between the prefix and suffix. The decoder works on character pairs
 * through a substitution grid keyed by tableKey, with CharGrid supplying row, column, shift and
 * cell lookups. Static counters are updated on each call, and their parity chooses among branches.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ContextFilter extends ActivityHolder {
    // Counters that drive the opaque branch conditions below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static char[] charTable = {};
    private static char tableKey = 6;
    private Context context;
    private Object data;

    public static ContextFilter create(Context context, Object data) {
        ContextFilter filter = new ContextFilter(context, data);
        secondaryCounter = (primaryCounter + 31) % 128;
        return filter;
    }

    private ContextFilter(Context context, Object data) {
        this.context = context;
        this.data = data;
        // The check runs inside the constructor, so every instance from create has already tried
        // to capture its activity.
        checkContext();
    }

    private void checkContext() {
        primaryCounter = (secondaryCounter + 91) % 128;
        // Only a BaseActivity is kept; any other context leaves activity unassigned and is
        // reported through Log.w instead.
        if (this.context instanceof BaseActivity) {
            int next = primaryCounter + 57;
            secondaryCounter = next % 128;
            if (next % 2 == 0) {
                activity = (BaseActivity) this.context;
            } else {
                activity = (BaseActivity) this.context;
                int unreachable = 63 / 0;
            }
        } else {
            // When the tap timeout and fling velocity are below 65536, both shifts give 0, so the
            // decoder is called with length 21 and byte 92.
            String prefix = decrypt((ViewConfiguration.getTapTimeout() >> 16) + 21, (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 92), new char[]{}).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decrypt(50 - (KeyEvent.getMaxKeyCode() >> 16), (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 117), new char[]{}).intern();
            int tagLength = 23 - KeyEvent.keyCodeFromString("");
            // complexToFraction of zero data gives 0.0, so the signum term below is 0 and the tag
            // byte is 102.
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Log.w(decrypt(tagLength, (byte) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 102), new char[]{}).intern(), prefix + simpleName + suffix);
        }
    }

    // Decodes char pairs through the substitution table keyed by tableKey
    private static String decrypt(int i, byte b, char[] cArr) {
        // Counter parity decides the odd-length test: one path checks i % 2, the other checks i
        // >>> 2.
        int next = secondaryCounter + 111;
        primaryCounter = next % 128;
        char[] table = charTable;
        char key = tableKey;
        char[] output = new char[i];
        boolean trimLast;
        if (next % 2 == 0) {
            trimLast = i >>> 2 != 0;
        } else {
            trimLast = i % 2 != 0;
        }
        // On the odd branch, the last character is decoded alone by subtracting b, and i shrinks
        // so the pair loop sees an even count. For example, i = 21 decodes index 20 alone and then
        // pairs 0 through 19.
        if (trimLast) {
            int branch = secondaryCounter + 119;
            primaryCounter = branch % 128;
            if (branch % 2 != 0) {
                i--;
                output[i] = (char) (cArr[i] - b);
            } else {
                i += 96;
                output[i] = (char) (cArr[i] / b);
            }
        }
        // Pairs are processed only when at least two characters remain.
        if (i > 1) {
            for (int i2 = 0; i2 < i; i2 += 2) {
                char c2 = cArr[i2];
                char c3 = cArr[i2 + 1];
                // Identical characters in a pair skip the grid; each character just has b
                // subtracted.
                if (c2 == c3) {
                    primaryCounter = (secondaryCounter + 113) % 128;
                    output[i2] = (char) (c2 - b);
                    output[i2 + 1] = (char) (c3 - b);
                } else {
                    int row = CharGrid.rowOf(c2, key);
                    int col = CharGrid.columnOf(c2, key);
                    int row2 = CharGrid.rowOf(c3, key);
                    int col2 = CharGrid.columnOf(c3, key);
                    // When both characters share a column, each row is passed through
                    // CharGrid.shift and the table is read at the shifted row in the same column.
                    if (col == col2) {
                        primaryCounter = (secondaryCounter + 39) % 128;
                        int index = CharGrid.shift(row, key);
                        int index2 = CharGrid.shift(row2, key);
                        int combine = CharGrid.cellIndex(index, col, key);
                        int combine2 = CharGrid.cellIndex(index2, col2, key);
                        output[i2] = table[combine];
                        output[i2 + 1] = table[combine2];
                    } else if (row == row2) {
                        int index = CharGrid.shift(col, key);
                        int index2 = CharGrid.shift(col2, key);
                        int combine = CharGrid.cellIndex(row, index, key);
                        int combine2 = CharGrid.cellIndex(row2, index2, key);
                        output[i2] = table[combine];
                        output[i2 + 1] = table[combine2];
                    } else {
                        int combine = CharGrid.cellIndex(row, col2, key);
                        int combine2 = CharGrid.cellIndex(row2, col, key);
                        output[i2] = table[combine];
                        output[i2 + 1] = table[combine2];
                    }
                }
            }
        }
        return new String(output);
    }
}
