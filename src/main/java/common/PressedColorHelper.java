/*
 * Supplies property-delegate getters for a Function0 or a TypedListener. Each getter checks that
 * the receiver and the KProperty are not null, taking the parameter name for the property check
 * from decode, and then returns what the receiver's invoke yields. decode XORs table chars with an
 * index-scaled key and a seed. The two static counters are shared by the getters and decode, and
 * each step stores (other counter + constant) % 128.
 */
package common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PressedColorHelper {
    private static int flowCounter = 1;
    /**
     * Key mixed into each decoded char; the char cast keeps only the low 16 bits of the mixed
     * value.
     */
    private static long cipherKey = -5085291332584385229L;
    private static int flowState;
    private static char[] cipherChars = {'p'};

    public static final <T> T invokeFunc(Function0<? extends T> function, Object thisRef, KProperty<?> property) {
        int next = flowState + 115;
        flowCounter = next % 128;
        Intrinsics.checkNotNullParameter(function, "<this>");
        // The seed and length come from platform calls on constant inputs: the length is 1 minus
        // the sign of the converted degrees, and the offset is Color.alpha(0), which is 0.
        char seed = (char) TextUtils.indexOf("", "");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Intrinsics.checkNotNullParameter(property,
                decode(seed, 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), Color.alpha(0)).intern());
        T value = function.invoke();
        int after = flowState + 41;
        flowCounter = after % 128;
        return value;
    }

    public static final <T> T invokeListener(TypedListener<? extends T> listener, Object thisRef, KProperty<?> property) {
        int next = flowCounter + 95;
        flowState = next % 128;
        Intrinsics.checkNotNullParameter(listener, "<this>");
        Intrinsics.checkNotNullParameter(property,
                decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1, KeyEvent.getMaxKeyCode() >> 16).intern());
        T value = listener.invoke();
        int after = flowState + 23;
        flowCounter = after % 128;
        return value;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(char seed, int length, int offset) {
        int start = flowCounter + 61;
        flowState = start % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = flowCounter + 113;
            flowState = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) ((cipherChars[offset % index] ^ index / cipherKey) - seed);
                index += 96;
            } else {
                // The table char at offset + index is XORed with index × cipherKey and the seed,
                // and the result is cut to the low 16 bits.
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ seed);
                index++;
            }
            int end = flowCounter + 13;
            flowState = end % 128;
        }
        return new String(chars);
    }
}
