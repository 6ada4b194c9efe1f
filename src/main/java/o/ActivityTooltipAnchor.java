/*
 * Builds a tooltip anchor bound to a context and a target object, reached through the static
 * factory, which runs the private constructor and through it setUp. setUp fills the inherited
 * application, tooltipTarget and tooltipContext fields, and takes the context as the activity when
 * it is a BaseActivity; any other context leaves activity unassigned here and logs a warning whose
 * tag and text come partly from decode. The static counters counterA and counterB are shared by
 * every instance and stepped by calls to setUp, create and decode, so their parity, which selects
 * some branches, depends on the call history.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityTooltipAnchor extends TooltipAnchor {
    private Context context;
    private Object target;
    /**
     * Each write to either counter is a positive sum taken modulo 128, so after its first update
     * each counter holds a value from 0 to 127.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    private static char[] table = {};

    private static char keyChar = 6;

    /**
     * Private, so instances come from create; setUp runs after both fields are assigned because it
     * reads them.
     */
    private ActivityTooltipAnchor(Context context, Object obj) {
        this.context = context;
        this.target = obj;

        setUp();
    }

    private void setUp() {
        this.application = CustomApplication_.getInstance();
        this.tooltipTarget = TooltipTarget.of(this.context, this.target);
        this.tooltipContext = TooltipContext.of(this.context);

        boolean isBaseActivity = this.context instanceof BaseActivity;
        // marker records the instanceof result as 23 for a BaseActivity or 64 otherwise, and the
        // cast below happens only in the 23 case, so it cannot fail.
        int marker = 23;
        if (!isBaseActivity) {
            marker = 64;
        } else {
            int step = counterA + 119;
            counterB = step % 128;
        }
        if (marker == 23) {
            this.activity = (BaseActivity) this.context;
        } else {
            // For a non-activity context the warning text is a decoded prefix, the context's
            // simple class name, then a decoded suffix; the expressions built from system values
            // become decode's length and offset arguments.
            String prefix = decode(21 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (10 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(49 - TextUtils.indexOf("", '0', 0, 0), (byte) ((Process.myPid() >> 22) + 18), new char[]{}).intern();
            int tagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom timeout contributes only its sign, -1, 0 or 1, to the tag's offset.
            Log.w(decode(tagLength, (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 112), new char[]{}).intern(), prefix + simpleName + suffix);
        }
        int step = counterA + 51;
        counterB = step % 128;
        if (step % 2 != 0) {
            // dereferences null and therefore throws NullPointerException
            ((ActivityTooltipAnchor) null).superHashCode();
        }
    }

    /**
     * Construction, including setUp, finishes before the counters are stepped here.
     */
    public static ActivityTooltipAnchor create(Context context, Object obj) {
        ActivityTooltipAnchor activityTooltipAnchor = new ActivityTooltipAnchor(context, obj);
        int i = counterA + 117;
        counterB = i % 128;
        if (i % 2 != 0) {
            // throws ArithmeticException on an odd counter value
            int unused = 17 / 0;
        }
        return activityTooltipAnchor;
    }

    // Decodes an obfuscated string: pairs of characters are substituted through a grid over the character table.
    private static String decode(int length, byte offset, char[] data) {
        int step = counterB + 73;
        counterA = step % 128;
        char[] alphabet;
        char key;
        char[] result;
        // On an even step any nonzero length has its last character computed as data minus offset;
        // on an odd step only an odd length does. For length 5 and an odd step, result[4] is
        // data[4] minus offset and pairing then covers indices 0 to 3.
        if (step % 2 == 0) {
            alphabet = table;
            key = keyChar;
            result = new char[length];
            if (length * 3 != 0) {
                length--;
                result[length] = (char) (data[length] - offset);
            }
        } else {
            alphabet = table;
            key = keyChar;
            result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - offset);
            }
        }
        if (length > 1) {
            int start = counterB + 121;
            counterA = start % 128;
            int index;
            if (start % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            // Reads the input two characters at a time and writes each decoded pair into the same
            // two positions of result.
            for (; index < length; index += 2) {
                char first = data[index];
                int next = index + 1;
                char second = data[next];
                // Identical characters skip the grid lookup and are each reduced by offset.
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    // Same column: both rows are shifted and the shared column kept.
                    if (firstColumn == secondColumn) {
                        int tick = counterA + 57;
                        counterB = tick % 128;
                        int shiftedFirstRow = CharGrid.shift(firstRow, key);
                        int shiftedSecondRow = CharGrid.shift(secondRow, key);
                        int firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key);
                        result[index] = alphabet[firstCell];
                        result[next] = alphabet[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = CharGrid.cellIndex(firstRow, secondColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, firstColumn, key);
                        result[index] = alphabet[firstCell];
                        result[next] = alphabet[secondCell];
                        int tick = counterB + 111;
                        counterA = tick % 128;
                    } else {
                        int shiftedFirstColumn = CharGrid.shift(firstColumn, key);
                        int shiftedSecondColumn = CharGrid.shift(secondColumn, key);
                        int firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key);
                        result[index] = alphabet[firstCell];
                        result[next] = alphabet[secondCell];
                        int tick = counterB + 107;
                        counterA = tick % 128;
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
