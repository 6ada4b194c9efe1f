/*
 * Tells whether the device's Build.MANUFACTURER, lowercased with Locale.ENGLISH, is empty or
 * equals a string that decode rebuilds from the class's tables. checkManufacturer answers true in
 * either case and false otherwise. The static fields state and counter are stepped modulo 128 on
 * every call and feed each other, and decode updates them too, so these methods share that state
 * across calls. decode reads BYTE_TABLE unless it is null, and only then SHORT_TABLE.
 */
package support;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Locale;

public class ManufacturerCheck {
    /**
     * Read only when BYTE_TABLE is null.
     */
    private static short[] SHORT_TABLE = null;
    /**
     * Added to the offsets given to decode to form table indexes.
     */
    private static int BASE_INDEX = -1328205810;
    /**
     * Added to keyInt to give decode's first char.
     */
    private static int CHAR_OFFSET = -712092299;
    private static byte[] BYTE_TABLE = {};
    // Rolling counters; their parity selects branches that throw on purpose.
    private static int state;
    private static int counter = 1;
    private static int SHIFT = 5;

    public static boolean isManufacturerEmpty() {
        counter = (state + 11) % 128;
        int i = 0;
        // Locale.ENGLISH keeps the lowercasing the same whatever locale the device uses.
        boolean equals = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("");
        int i3 = counter + 39;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            i = 1;
        }
        if (i != 0) {
            return equals;
        }
        int i4 = 78 / 0;
        return equals;
    }

    public static boolean isManufacturerEmptyChecked() {
        counter = (state + 5) % 128;
        boolean z = ((state + 5) % 2 == 0 ? 16 : 1) != 16;
        boolean equals = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("");
        if (z) {
            return equals;
        }
        int length = ((Object[]) null).length;
        return equals;
    }

    public static boolean isManufacturerMatch() {
        state = (counter + 95) % 128;
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        int offset = 1328205809 - ((byte) KeyEvent.getModifierMetaStateMask());
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The expected name is decoded on every call from values returned by platform methods;
        // intern does not change what equals compares.
        boolean equals = manufacturer.equals(decode(offset, -5 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)), (short) (-(Drawable.resolveOpacity(0, 0) + 71)), (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 712092414 - Color.argb(0, 0, 0, 0)).intern());
        int i = (!(((counter + 123) % 2 == 0 ? 'K' : '#') != 'K')) ? 1 : 0;
        state = (counter + 123) % 128;
        if (i != 0) {
            return equals;
        }
        int i2 = 80 / 0;
        return equals;
    }

    public static boolean checkManufacturer() {
        boolean z;
        int i = state + 15;
        counter = i % 128;
        boolean empty;
        if (i % 2 == 0) {
            empty = isManufacturerEmptyChecked();
            int length = ((Object[]) null).length;
        } else {
            empty = isManufacturerEmptyChecked();
        }
        // An empty manufacturer counts as a pass, so isManufacturerMatch is called only when the
        // name has text.
        if (empty) {
            z = true;
        } else if (!isManufacturerMatch()) {
            z = false;
            counter = (state + 15) % 128;
        } else {
            z = true;
        }
        state = (counter + 73) % 128;
        return z;
    }

    // Builds a string from the tables, starting at the given offset and chaining each char from the previous one.
    private static String decode(int offset, int length, short keyShort, byte keyByte, int keyInt) {
        char currentChar;
        StringBuilder stringBuilder = new StringBuilder();
        // value starts as the requested length plus SHIFT. Only when that sum is -1 does it
        // instead come from the table entry at BASE_INDEX + offset, plus SHIFT.
        int value = length + SHIFT;
        boolean z = true;
        if ((value == -1 ? 38 : 63) != 38) {
            z = false;
        }
        if (z) {
            counter = (state + 95) % 128;
            if (BYTE_TABLE == null) {
                value = (short) (SHORT_TABLE[BASE_INDEX + offset] + SHIFT);
                state = (counter + 47) % 128;
            } else {
                value = (byte) (BYTE_TABLE[BASE_INDEX + offset] + SHIFT);
            }
        }
        // A value of zero or less returns a string with no chars.
        if (value > 0) {
            // start is offset + value − 2 + BASE_INDEX, one more when the length came from the
            // table. In the additive branch and in the SHORT_TABLE branch the loop then moves down
            // one entry per char.
            int start = (offset + value) - 2;
            start += BASE_INDEX;
            if (z) {
                state = (counter + 11) % 128;
                start += 1;
            }
            // The first char is keyInt + CHAR_OFFSET.
            currentChar = (char) (keyInt + CHAR_OFFSET);

            stringBuilder.append(currentChar);
            int i = 1;
            // Each further char is built from the previous char and one table entry mixed with
            // keyShort and keyByte, so a wrong entry changes every later char.
            while (!(i >= value)) {
                if (BYTE_TABLE != null) {
                    boolean z2 = (counter + 67) % 2 != 0;
                    int index = start;
                    state = (counter + 67) % 128;
                    int index2;
                    if (z2) {
                        index2 = index + 113;
                        currentChar = (char) (currentChar * ((byte) (BYTE_TABLE[index] * keyShort) & keyByte));
                    } else {
                        index2 = index - 1;
                        currentChar = (char) (currentChar + ((byte) (BYTE_TABLE[index] + keyShort) ^ keyByte));
                    }
                    start = index2;
                } else {
                    currentChar += (short) (SHORT_TABLE[start] + keyShort) ^ keyByte;
                    start = start - 1;
                    counter = (state + 51) % 128;
                }
                stringBuilder.append(currentChar);
                i++;
            }
        }
        return stringBuilder.toString();
    }
}
