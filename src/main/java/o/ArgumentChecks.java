/*
 * Argument checks for callers in this package: a null check that passes its argument through, and
 * a check that a class is an interface with no super-interfaces. Exception messages come from a
 * private char-array decoder. Two static counters are rewritten on every call, and their parity
 * selects branches.
 */
package o;

import android.os.Process;
import android.view.View;

import java.util.Objects;

public final class ArgumentChecks {
    // Counters that drive the opaque branch conditions below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static long xorKey = 8600695315715220643L;

    /**
     * Objects.requireNonNull throws NullPointerException carrying str when t is null; otherwise t
     * comes back unchanged so the call can be used inline.
     */
    static <T> T checkNotNull(T t, String str) {
        secondaryCounter = (primaryCounter + 49) % 128;
        Objects.requireNonNull(t, str);
        secondaryCounter = (primaryCounter + 81) % 128;
        return t;
    }

    static <T> void checkInterface(Class<T> cls) {
        primaryCounter = (secondaryCounter + 103) % 128;
        // Classes and other non-interface types are rejected here, before the super-interface
        // count is examined.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException(decrypt(new char[]{}, 19813 - (Process.myTid() >> 22)).intern());
        }
        int next = secondaryCounter + 63;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = cls.getInterfaces().length;
            int unreachable = 17 / 0;
            if (length <= 0) {
                return;
            }
        } else if (cls.getInterfaces().length <= 0) {
            return;
        }
        throw new IllegalArgumentException(decrypt(new char[]{}, 29863 - View.combineMeasuredStates(0, 0)).intern());
    }

    // Decodes a char array with the index, the given seed and xorKey
    private static String decrypt(char[] cArr, int i) {
        secondaryCounter = (primaryCounter + 111) % 128;
        char[] cArr2 = new char[cArr.length];
        int i2 = 0;
        // The output has the input's length, so an empty array yields an empty string. Counter
        // parity chooses per step between XOR with index times seed and xorKey (advancing by one)
        // and OR with the shifted index plus xorKey (advancing by 116).
        while (i2 < cArr.length) {
            int next = secondaryCounter + 63;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                long value = cArr[i2] | i2 >>> i;
                cArr2[i2] = (char) (int) (value + xorKey);
                i2 += 116;
                continue;
            }
            cArr2[i2] = (char) (int) (cArr[i2] ^ i2 * i ^ xorKey);
            i2++;
        }
        return new String(cArr2);
    }
}
