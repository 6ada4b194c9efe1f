/*
 * Immutable pair of axes with an easing function, giving value-style equality, hashing and a
 * bracketed text form. equals and hashCode both go through the static helpers equalsNullSafe and
 * hashOf, so a null axis or a null easing is allowed everywhere. toString prints both axes, then
 * either the easing's label or, when easing is null, a caption from buildString. Besides reading
 * fields, the methods update the static counters lastIndex and sequence from each other, and every
 * instance shares those counters.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

final class AxisPair {
    /**
     * buildString subtracts this from every char after adding d1.
     */
    private static int decodeKey = 109;
    /**
     * Static and shared by all instances and threads; every update takes the value modulo 128,
     * keeping it in 0..127.
     */
    private static int lastIndex = 0;
    private static int sequence = 1;
    private final AxisBase first;
    private final boolean flag;
    private final EasingFunction easing;
    private final AxisBase second;

    /**
     * Stores the references as given, with no null checks.
     */
    AxisPair(AxisBase firstAxis, AxisBase secondAxis, EasingFunction easing, boolean flag) {
        this.first = firstAxis;
        this.second = secondAxis;
        this.easing = easing;
        this.flag = flag;
    }

    AxisBase getFirst() {
        lastIndex = (sequence + 87) % 128;
        AxisBase axisBase = this.first;
        lastIndex = (sequence + 91) % 128;
        int i2 = lastIndex % 2;
        return axisBase;
    }

    AxisBase getSecond() {
        AxisBase tmp;
        lastIndex = (sequence + 43) % 128;
        if (lastIndex % 2 != 0) {
            tmp = this.second;
            try {
                ((AxisPair) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            tmp = this.second;
        }
        lastIndex = (sequence + 11) % 128;
        if (lastIndex % 2 != 0) {
            try {
                ((AxisPair) null).superHashCode();
                return tmp;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return tmp;
    }

    EasingFunction getEasing() {
        EasingFunction easingFunction;
        sequence = (lastIndex + 65) % 128;
        if (sequence % 2 == 0) {
            easingFunction = this.easing;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            easingFunction = this.easing;
        }
        lastIndex = (sequence + 105) % 128;
        if (lastIndex % 2 != 0) {
            try {
                ((AxisPair) null).superHashCode();
                return easingFunction;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return easingFunction;
    }

    // True when no second axis is set.
    public boolean hasSecond() {
        lastIndex = (sequence + 47) % 128;
        boolean z = false;
        if (this.second == null) {
            sequence = (lastIndex + 33) % 128;
            z = true;
        }
        return z;
    }

    @Override
    public String toString() {
        Object caption;
        // Produces "[ first , second : caption ]"; StringBuilder.append writes a null axis as
        // null.
        StringBuilder sb = new StringBuilder().append("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        EasingFunction easingFunction = this.easing;
        // A null easing is replaced by an interned caption from buildString; otherwise the
        // easing's own label is used.
        if (easingFunction == null) {
            lastIndex = (sequence + 69) % 128;
            if (lastIndex % 2 != 0) {
                int i3 = 1723 - (ViewConfiguration.getPressedStateDuration() * 35);
                caption = buildString(new char[0], i3, 2 >>> View.getDefaultSize(1, 0), 2 >> View.MeasureSpec.makeMeasureSpec(0, 1), true).intern();
            } else {
                int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 219;
                caption = buildString(new char[0], i, 4 - View.getDefaultSize(0, 0), 3 - View.MeasureSpec.makeMeasureSpec(0, 0), true).intern();
            }
        } else {
            caption = easingFunction.getLabel();
        }
        String sb2 = sb.append(caption).append(" ]").toString();
        sequence = (lastIndex + 17) % 128;
        int i5 = sequence % 2;
        return sb2;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so comparing with null returns false.
        if (!(obj instanceof AxisPair)) {
            return false;
        }
        AxisPair axisPair = (AxisPair) obj;
        boolean result = false;
        // Fields are compared in the order first, second, easing, and the comparison stops at the
        // first mismatch. In each comparison two nulls count as equal.
        if (equalsNullSafe(this.first, axisPair.first)) {
            sequence = (lastIndex + 105) % 128;
            if (sequence % 2 == 0) {
                boolean secondEqual = equalsNullSafe(this.second, axisPair.second);
                int i = 72 / 0;
                if (!secondEqual) {
                    sequence = (lastIndex + 19) % 128;
                    return false;
                }
            } else if (!equalsNullSafe(this.second, axisPair.second)) {
                sequence = (lastIndex + 19) % 128;
                return false;
            }
            sequence = (lastIndex + 87) % 128;
            if (equalsNullSafe(this.easing, axisPair.easing)) {
                sequence = (lastIndex + 73) % 128;
                result = true;
            }
        }
        sequence = (lastIndex + 19) % 128;
        return result;
    }

    private static boolean equalsNullSafe(Object obj, Object obj2) {
        boolean z;
        lastIndex = (sequence + 123) % 128;
        // Two nulls are equal and null against non-null is not. Otherwise the first argument's
        // equals decides, so the result is symmetric only when that equals is.
        if (obj == null) {
            lastIndex = (sequence + 77) % 128;
            if (obj2 != null) {
                z = false;
                lastIndex = (sequence + 31) % 128;
            } else {
                sequence = (lastIndex + 63) % 128;
                z = true;
            }
        } else {
            z = obj.equals(obj2);
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        lastIndex = (sequence + 99) % 128;
        if (lastIndex % 2 != 0) {
            i = (hashOf(this.first) & hashOf(this.second)) ^ hashOf(this.easing);
        } else {
            // XOR of the three field hashes, with null counted as 0. For example, hashes 6, 3 and
            // 0 give 6 ^ 3 ^ 0 = 5.
            i = (hashOf(this.first) ^ hashOf(this.second)) ^ hashOf(this.easing);
        }
        lastIndex = (sequence + 35) % 128;
        if (lastIndex % 2 != 0) {
            try {
                ((AxisPair) null).superHashCode();
                return i;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i;
    }

    private static int hashOf(Object obj) {
        sequence = (lastIndex + 73) % 128;
        int hashCode = 0;
        // Null yields 0, so a missing field leaves the XOR in hashCode unchanged.
        if (obj == null) {
            sequence = (lastIndex + 15) % 128;
        } else {
            hashCode = obj.hashCode();
        }
        return hashCode;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String buildString(char[] charArr, int d1, int unitId, int variant, boolean flag2) {
        char[] arrayOfChar = new char[unitId];
        // Each output char is the input char plus d1 minus decodeKey, wrapped to 16 bits by the
        // char cast. charArr must hold at least unitId chars.
        for (int i = 0; i < unitId; i++) {
            arrayOfChar[i] = (char) (charArr[i] + d1);
            arrayOfChar[i] = (char) (arrayOfChar[i] - decodeKey);
        }
        // Rotates left by variant positions, moving the first variant chars to the end: unitId 5
        // and variant 2 turn abcde into cdeab. variant must not exceed unitId.
        if (variant > 0) {
            sequence = (lastIndex + 71) % 128;
            char[] arrayOfChar1 = new char[unitId];
            System.arraycopy(arrayOfChar, 0, arrayOfChar1, 0, unitId);
            System.arraycopy(arrayOfChar1, 0, arrayOfChar, unitId - variant, variant);
            System.arraycopy(arrayOfChar1, variant, arrayOfChar, 0, unitId - variant);
        }
        // Reverses the rotated result, so cdeab becomes baedc.
        if (flag2) {
            char[] arrayOfChar2 = new char[unitId];
            int i3 = 0;
            while (i3 < unitId) {
                sequence = (lastIndex + 87) % 128;
                arrayOfChar2[i3] = arrayOfChar[(unitId - i3) - 1];
                i3++;
                sequence = (lastIndex + 29) % 128;
            }
            arrayOfChar = arrayOfChar2;
        }
        return new String(arrayOfChar);
    }

    // Called on a null reference in guard branches, so those branches throw.
    private int superHashCode() {
        // super resolves to Object.hashCode, the identity hash, not the hashCode overridden above.
        return super.hashCode();
    }
}
