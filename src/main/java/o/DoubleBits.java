/*
 * Returns a double's significand: the low 52 stored bits, with the implicit leading bit added for
 * normal values or shifted left once when the exponent is -1023; NaN and infinities fail isNormal.
 */
package o;

import com.google.common.base.Preconditions;

final class DoubleBits {
    static long mantissaBits(double d) {
        Preconditions.checkArgument(isNormal(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
    }

    static boolean isNormal(double d) {
        return Math.getExponent(d) <= 1023;
    }
}
