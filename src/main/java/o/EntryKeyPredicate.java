/*
 * Provides a singleton one-argument Kotlin function over EntryKey. It rejects a null key through
 * ParameterChecks.checkNotNull and otherwise returns true. The message for that check is built by
 * decryptString from static tables and biases, which initTables must set before any call; the
 * static initializer runs initTables before it creates INSTANCE. Every method also advances two
 * static counters modulo 128.
 */
package o;

import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EntryKeyPredicate extends Lambda implements Function1 {
    private static short[] shortTable;
    private static int tableOffset;
    private static byte[] byteTable;
    private static int lengthBias;
    private static int charBias;
    private static int flowState = 1;
    public static final EntryKeyPredicate INSTANCE;
    private static int flowCounter;

    static {
        initTables();
        INSTANCE = new EntryKeyPredicate();
        int next = flowState + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // Dereferences null, so this path always throws
            int length = ((Object[]) null).length;
        }
    }

    EntryKeyPredicate() {
        // Passes arity 1 to Lambda, matching the single argument of Function1.
        super(1);
    }

    /**
     * Returns true for any key that passes the null check. The message string is built on every
     * call, even when the key is not null.
     */
    public final Boolean check(EntryKey key) {
        int next = flowCounter + 29;
        flowState = next % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ParameterChecks.checkNotNull(key,
                decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2079207780,
                TextUtils.indexOf("", "", 0, 0) - 86, (short) (-115 - (Process.myTid() >> 22)),
                (byte) (-1 - ImageFormat.getBitsPerPixel(0)), 911868615 - TextUtils.indexOf("", "", 0))
                .intern());
        Boolean result = true;
        int after = flowState + 75;
        flowCounter = after % 128;
        return result;
    }

    @Override
    public Object invoke(Object o1) {
        int next = flowState + 29;
        flowCounter = next % 128;
        // The cast throws ClassCastException for an argument that is not an EntryKey, before any
        // null check runs.
        Boolean result = check((EntryKey) o1);
        int after = flowState + 87;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            // Dereferences null, so this path always throws
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Rebuilds a string from the lookup tables, starting at the given character
    private static String decryptString(int start, int lengthSeed, short delta, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // The string length is lengthSeed plus lengthBias, except when that sum is exactly -1. In
        // that case the length is read from the table at tableOffset + start, using the byte table
        // when it is set and the short table otherwise, and is biased again.
        int count = lengthSeed + lengthBias;
        int index = 1;
        boolean fromTable = count == -1;
        if (fromTable) {
            int next = flowState + 13;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                // Dereferences null, so this path always throws
                int length = ((Object[]) null).length;
            }
            if (byteTable == null) {
                count = (short) (shortTable[tableOffset + start] + lengthBias);
            } else {
                count = (byte) (byteTable[tableOffset + start] + lengthBias);
            }
        }
        // A length of zero or less yields an empty string.
        if (count > 0) {
            int next = flowCounter + 109;
            flowState = next % 128;
            int position = start + count;
            int cursor;
            if (next % 2 == 0) {
                position += 2;
                cursor = position >> tableOffset;
            } else {
                position -= 2;
                cursor = position + tableOffset;
            }
            cursor += fromTable ? 1 : 0;
            // Each later character is the previous one plus (table entry + delta) XOR mask,
            // wrapping as a char, while the cursor moves down one entry. For example, previous 65,
            // entry 3, delta 2 and mask 1 give (3 + 2) ^ 1 = 4, so the next character is 69.
            char current = (char) (firstChar + charBias);
            builder.append(current);
            while (index < count) {
                byte[] bytes = byteTable;
                short step;
                if (bytes != null) {
                    step = (byte) (bytes[cursor] + delta);
                } else {
                    step = (short) (shortTable[cursor] + delta);
                }
                cursor--;
                current += step ^ mask;
                builder.append(current);
                index++;
                int round = flowCounter + 111;
                flowState = round % 128;
            }
        }
        return builder.toString();
    }

    /**
     * Must run before decryptString, which reads every field set here.
     */
    static void initTables() {
        charBias = -911868510;
        lengthBias = 88;
        byteTable = new byte[]{126, 0};
        tableOffset = -2079207781;
    }
}
