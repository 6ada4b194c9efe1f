/*
 * Logs each backend failure and forwards it to an optional listener, reading its log tag and
 * message prefix through decryptString from encoded byte arrays. intercept logs the exception
 * message, then the prefix joined with the HTTP-style status code, calls the listener if one is
 * set, and hands back the same exception object. Every method updates the shared static counters
 * stateA and stateB, which decryptString also reads and writes.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import br.com.daldadex.sdk.android.core.exception.BackendException;

public class BackendErrorHandler implements BackendErrorInterceptor {

    /**
     * Shared counters that each method advances by a fixed step and reduces modulo 128, so they
     * always stay in 0..127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Character table that decryptString indexes with each input element plus the offset.
     */
    private static char[] alphabet = new char[]{'J', 'o', '{', 'p', 'q', ',', '9'};
    /**
     * With both branch flags true, decryptString always takes the byte branch and never reads the
     * chars or ints arguments.
     */
    private static boolean useCharBranch = true;
    private static boolean useByteBranch = true;
    /**
     * Amount subtracted from each table character in the non-alternate steps of decryptString.
     */
    private static int rotation = 12;
    private BackendErrorListener listener;

    /**
     * Stores the listener that intercept notifies; passing null turns notification off.
     */
    public void setListener(BackendErrorListener listener) {
        int next = stateB + 119;
        stateA = next % 128;
        boolean even = next % 2 == 0;
        this.listener = listener;
        if (even) {
            try {
                int trap = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns the same exception it receives, so callers keep the original type and status code
     * after logging.
     */
    @Override
    public Throwable intercept(BackendException backendException) {
        // The offset expression evaluates to 127, because lastIndexOf on an empty string yields
        // -1.
        Log.e(decryptString(new byte[]{-127, -127, -127, -127, -127, -127, -127, -127, -127, -127}, null, null, 126 - TextUtils.lastIndexOf("", '0')).intern(), backendException.getMessage());
        // Color.blue(0) is 0, so this offset is also 127.
        String prefix = decryptString(new byte[]{-122, -121, -122, -123, -124, -125, -126}, null, null, 127 - Color.blue(0)).intern();
        // The code is appended to the prefix string, so a 404 logs as the prefix followed by
        // "404".
        int code = backendException.getStatusCode();
        byte[] tagBytes = new byte[]{-127, -127, -127, -127, -127, -127, -127, -127, -127, -127};
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has booted, so the signum term is 1 and the
        // offset is again 127.
        Log.e(decryptString(tagBytes, null, null, 128 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))).intern(), prefix + code);
        // Reads the field into a local once, so the null check and the call see the same listener.
        BackendErrorListener current = this.listener;
        if (current != null) {
            int next = stateB + 7;
            stateA = next % 128;
            boolean odd = next % 2 != 0;
            // The listener gets the original exception, not a copy or wrapper.
            current.onBackendError(backendException);
            if (!odd) {
                try {
                    ((BackendErrorHandler) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int step = stateA + 73;
        stateB = step % 128;
        if (step % 2 == 0) {
            return backendException;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return backendException;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an encoded string from whichever of the three input arrays the active branch reads.
    private static String decryptString(byte[] bytes, char[] chars, int[] ints, int offset) {
        // Any Throwable raised while building the string, including an index error, is rethrown
        // unchanged through sneakyThrow.
        try {
            char[] table = alphabet;
            int shift = rotation;
            int index = 0;
            // The byte branch walks the input from its last element to its first, so output
            // position 0 comes from the final byte.
            if (useByteBranch) {
                int next = stateA + 17;
                stateB = next % 128;
                int parity = next % 2;
                int length = bytes.length;
                char[] result = new char[length];
                int i = 0;
                while (i < length) {
                    int step = stateA + 119;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        result[i] = (char) (table[bytes[(length + 1) / i] * offset] / shift);
                        i += 120;
                        continue;
                    }
                    // Each output char is the table entry at input value plus offset, minus
                    // rotation.
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                    i++;
                }
                return new String(result);
            }
            // The char branch mirrors the byte branch, except that it subtracts the offset from
            // each input value instead of adding it.
            if (useCharBranch) {
                int next = stateA + 13;
                stateB = next % 128;
                int parity = next % 2;
                int length = chars.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = stateA + 117;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        result[index] = (char) (table[chars[length + 0 + index] << offset] - shift);
                        index += 23;
                        continue;
                    }
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    index++;
                }
                return new String(result);
            }
            // The int branch is reached only when both flags are false, and it uses the same
            // reverse-order, subtract-offset rule.
            int length = ints.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                int step = stateB + 95;
                stateA = step % 128;
                int parity = step % 2;
                result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it; the RuntimeException
     * return type only lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
