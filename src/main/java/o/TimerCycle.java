/*
 * Holds an immutable pair of floats with getters and a scale method that returns a new pair
 * multiplied by one factor. toString joins the two values between three strings built by
 * buildString. buildString creates characters as a running sum over the static byteTable or
 * shortTable, using the constants set in the static block. Several methods also advance the static
 * counters counter and counterNext modulo 128.
 */
package o;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TimerCycle
{
    /**
     * counter and counterNext are updated in turn by adding a constant to one and reducing modulo
     * 128 into the other.
     */
    private static int counter;
    private final float first;
    private final float second;
    private static int counterNext;
    private static int keyBase;
    /**
     * byteTable is set in the static block, so the lookups in buildString take the byte branch;
     * shortTable is read only when byteTable is null.
     */
    private static byte[] byteTable;
    private static int bias;
    private static int saltA;
    private static short[] shortTable;

    
    static {
        TimerCycle.counter = 0;
        TimerCycle.counterNext = 1;
        TimerCycle.byteTable = new byte[0];
        // keyBase is added to every table index in buildString, bias is added both to the length
        // argument and to a length read from the table, and saltA is added to the first character.
        TimerCycle.keyBase = 1286763269;
        TimerCycle.bias = 16;
        TimerCycle.saltA = -740984011;
    }
    
    /**
     * Both fields are final, so a TimerCycle never changes after construction; scale builds a new
     * one.
     */
    public TimerCycle(final float first, final float second) {
        this.first = first;
        this.second = second;
    }
    
    public float getFirst() {
        final int i = TimerCycle.counter + 33;
        TimerCycle.counterNext = i % 128;
        final int n = i % 2;
        final float n2 = this.first;
        final int j = TimerCycle.counterNext + 35;
        TimerCycle.counter = j % 128;
        if (j % 2 != 0) {
            ((TimerCycle) null).superHashCode();
        }
        return n2;
    }
    
    public float getSecond() {
        final int i = TimerCycle.counter + 73;
        TimerCycle.counterNext = i % 128;
        final int parity = i % 2;
        final float n = this.second;
        final int j = TimerCycle.counter + 95;
        TimerCycle.counterNext = j % 128;
        if (j % 2 == 0) {
            final int failure = 89 / 0;
        }
        return n;
    }
    
    public TimerCycle scale(final float n) {
        // Each value is multiplied by the same factor; (2.0, 3.0) scaled by 0.5 gives (1.0, 1.5),
        // and the receiver stays unchanged.
        final TimerCycle timerCycle = new TimerCycle(this.first * n, this.second * n);
        final int i = TimerCycle.counterNext + 87;
        TimerCycle.counter = i % 128;
        if (i % 2 != 0) {
            ((TimerCycle) null).superHashCode();
        }
        return timerCycle;
    }
    
    @Override
    public String toString() {
        // The arguments are fixed constants adjusted by platform calls on zero or empty inputs;
        // getPackedPositionGroup(0L) is 0, so the first length is -17, and with bias 16 that makes
        // the count -1, so the length is read from the table.
        final String s = buildString(-1286763269 - (ViewConfiguration.getTapTimeout() >> 16), -17 - ExpandableListView.getPackedPositionGroup(0L), (short) (View.MeasureSpec.getSize(0) + 26), (byte) (Gravity.getAbsoluteGravity(0, 0) - 86), 740984051 - TextUtils.getOffsetAfter("", 0)).intern()
                + this.first + buildString(-1286763268 - (ViewConfiguration.getTapTimeout() >> 16), -18 - MotionEvent.axisFromString(""), (short) (View.MeasureSpec.getSize(0) - 104), (byte) (TextUtils.getTrimmedLength("") - 24), (KeyEvent.getMaxKeyCode() >> 16) + 740984055).intern()
                + this.second + buildString(-1286763266 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getTouchSlop() >> 8) - 17, (short) (View.MeasureSpec.getMode(0) - 6), (byte) (View.resolveSize(0, 0) - 120), 740984052 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        final int i = TimerCycle.counterNext + 107;
        TimerCycle.counter = i % 128;
        final int parity = i % 2;
        return s;
    }
    
    // Builds an obfuscated string by walking the byte or short table backwards from the start character.
    private static String buildString(final int index, final int length, final short step, final byte mask, final int start) {
        final StringBuilder sb = new StringBuilder();
        // A count of exactly -1 is the signal to read the real length from the table at keyBase +
        // index.
        int count = length + TimerCycle.bias;
        boolean fromTable;
        if (count == -1) {
            fromTable = true;
        }
        else {
            fromTable = false;
        }
        if (fromTable) {
            final int i = TimerCycle.counterNext + 33;
            TimerCycle.counter = i % 128;
            final int parity = i % 2;
            if (TimerCycle.byteTable != null) {
                // The looked-up length plus bias is narrowed to a byte, so it ends up in
                // -128..127, and any result that is not positive gives an empty string.
                count = (byte) (TimerCycle.byteTable[TimerCycle.keyBase + index] + TimerCycle.bias);
            }
            else {
                count = (short) (TimerCycle.shortTable[TimerCycle.keyBase + index] + TimerCycle.bias);
            }
        }
        if (count > 0) {
            // When the count comes from the table, position starts at index + count - 1 + keyBase
            // and falls to index + keyBase + 1, so every read stays after the length entry.
            int position = index + count - 2 + TimerCycle.keyBase;
            if (fromTable) {
                final int j = TimerCycle.counter + 99;
                TimerCycle.counterNext = j % 128;
                final int firstParity = j % 2;
                final int k = TimerCycle.counterNext + 91;
                TimerCycle.counter = k % 128;
                final int secondParity = k % 2;
                position += 1;
            }
            // The first character is start plus saltA, narrowed to 16 bits; all later characters
            // are built from it.
            char c = (char) (start + TimerCycle.saltA);
            sb.append(c);
            for (int n = 1; n < count; ++n) {
                final int j = TimerCycle.counter + 83;
                TimerCycle.counterNext = j % 128;
                short delta;
                if (j % 2 == 0) {
                    final byte[] bytes = TimerCycle.byteTable;
                    ((TimerCycle) null).superHashCode();
                    if (bytes != null) {
                        delta = (byte) (bytes[position] + step);
                    }
                    else {
                        delta = (short) (TimerCycle.shortTable[position] + step);
                    }
                }
                else if (TimerCycle.byteTable != null) {
                    delta = (byte) (TimerCycle.byteTable[position] + step);
                }
                else {
                    delta = (short) (TimerCycle.shortTable[position] + step);
                }
                // Each following character adds (table entry plus step, narrowed to a byte) XOR
                // mask to the previous one; an entry of 5 with step 3 and mask 0 adds 8.
                c += delta ^ mask;
                // The table is read backwards, one entry per output character.
                position--;
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    /**
     * TimerCycle extends Object directly, so this returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
