/*
 * Holds BigInteger constants, a table of small odd primes and a lazily set SecureRandom field.
 * byteLength counts the bytes needed for an int's magnitude.
 */
package app;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class NumberTheory {
    private static final BigInteger FOUR = BigInteger.valueOf(4);
    private static final int[] OFFSETS = {0, 1, 0, -1, 0, -1, 0, 1};
    private static final int[] ODD_PRIMES = {3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41};
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger ZERO = BigInteger.valueOf(0);
    private static SecureRandom secureRandom = null;

    public static int byteLength(int bitLength) {
        if (bitLength == 0) {
            // Zero still counts as needing one byte.
            return 1;
        }
        if (bitLength < 0) {
            bitLength = -bitLength;
        }
        int byteCount = 0;
        while (bitLength > 0) {
            // Each shift removes one byte; 300 becomes 1 and then 0, so the result is 2.
            bitLength >>>= 8;
            byteCount++;
        }
        return byteCount;
    }
}
