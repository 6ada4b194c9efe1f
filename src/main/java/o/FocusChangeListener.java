/*
 * Submits the activity's primaryInput when it loses focus. If primaryInput is set, it clears and
 * disables secondaryInput, marks inputSubmitted, and passes the primary text with a string from
 * decodeString to access$10600. The static counters sequence and stateIndex step modulo 128 on
 * each call, and their parity chooses the branches here and in decodeString.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.text.InputType;

class FocusChangeListener implements View.OnFocusChangeListener {

    private static short[] shortTable;
    /**
     * dataBase offsets table indexes, charKey is added to the first character, and keyOffset is
     * added to the length argument.
     */
    private static int dataBase = 718511732;
    private static byte[] byteTable = {};
    final ITokenInstalledOtherDeviceActivity_ outer;
    private static int charKey = -2059325897;
    private static int keyOffset = 74;
    // State counters that drive the opaque branch predicates below.
    private static int sequence = 0;
    private static int stateIndex = 1;


    FocusChangeListener(ITokenInstalledOtherDeviceActivity_ activity) {
        try {
            this.outer = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int i2 = sequence + 101;
        stateIndex = i2 % 128;
        focusLost: {
            // Gaining focus skips submission and only updates the counters.
            if (!hasFocus) {
                int i3 = sequence + 113;
                stateIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    if (this.outer.primaryInput == null) {
                        break focusLost;
                    }
                } else {
                    br.com.daldadex.widgets.material.MaterialEditText input = this.outer.primaryInput;
                    // Dereferences null on purpose.
                    Object[] empty = null;
                    int length = empty.length;
                    if (input == null) {
                        break focusLost;
                    }
                }
                // Clearing the text, disabling the field and setting TYPE_NULL leave
                // secondaryInput empty and closed to keyboard input.
                this.outer.secondaryInput.setText("");
                this.outer.secondaryText.setText("");
                this.outer.secondaryInput.setEnabled(false);
                this.outer.secondaryInput.setInputType(InputType.TYPE_NULL);
                this.outer.inputSubmitted = true;
                ITokenInstalledOtherDeviceActivity_ activity = this.outer;
                ITokenInstalledOtherDeviceActivity_.access$10600(activity, activity.primaryInput.getText().toString(), decodeString(Color.green(0) - 718511732, Color.red(0) - 75, (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 81), (byte) (TextUtils.lastIndexOf("", '0', 0) + 33), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2059325945).intern());
                int i4 = sequence + 51;
                stateIndex = i4 % 128;
            }
        }
        int i5 = sequence + 111;
        stateIndex = i5 % 128;
        if (!(i5 % 2 == 0)) {
            return;
        }
        // Reached only on even states; calls through a null reference on purpose.
        ((FocusChangeListener) null).baseHashCode();
    }

    /**
     * Builds i2 + keyOffset characters. The first is i3 + charKey, and each later one adds (table
     * value + s) XOR b to the previous one, walking the table backwards. For example, a length of
     * 3 with a first char of 65 and XORed deltas of 1 and 2 gives chars 65, 66 and 68. A length of
     * zero or less returns an empty string.
     */
    private static String decodeString(int i, int i2, short s, byte b, int i3) {
        boolean fromTable;
        StringBuilder sb = new StringBuilder();
        int i4 = i2 + keyOffset;
        // A computed length of -1 means the length may instead come from a table, depending on
        // counter parity.
        if (i4 == -1) {
            int i5 = stateIndex + 101;
            sequence = i5 % 128;
            fromTable = i5 % 2 == 0;
            int i6 = sequence + 37;
            stateIndex = i6 % 128;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteTable != null) {
                int i9 = sequence + 57;
                stateIndex = i9 % 128;
                int value;
                if (i9 % 2 == 0) {
                    value = byteTable[i % dataBase] / keyOffset;
                } else {
                    value = byteTable[i + dataBase] + keyOffset;
                }
                // The byte cast wraps table lengths above 127 to negative values, which produce an
                // empty string.
                i4 = (byte) value;
            } else {
                i4 = (short) (shortTable[dataBase + i] + keyOffset);
                int i10 = sequence + 115;
                stateIndex = i10 % 128;
            }
        }
        if (i4 > 0) {
            int index = i + i4 - 2 + dataBase + (fromTable ? 1 : 0);
            char c = (char) (i3 + charKey);
            sb.append(c);
            for (int i8 = 1; i8 < i4; i8++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[index] + s);
                } else {
                    delta = (short) (shortTable[index] + s);
                }
                index--;
                // The compound assignment narrows back to char, so sums wrap modulo 65536.
                c += delta ^ b;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
