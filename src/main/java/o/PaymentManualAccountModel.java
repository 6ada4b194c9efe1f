/*
 * Converts density-independent pixels to whole screen pixels through TypedValue.applyDimension and
 * rebuilds strings from static tables. Every call records progress in a flag array that getFlags
 * obtains once from CoverageProbes and then reuses. Two static counters, stateIndex and
 * stateCounter, are advanced and reduced modulo 128 by each method, and the parity of each result
 * only picks between two branches that produce the same value. dpToPx calls applyDimension.
 * getFlags calls decode only on its first load, to build the name string it passes to
 * CoverageProbes.getProbes.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import support.CoverageProbes;

public final class PaymentManualAccountModel {
    /**
     * Paired with stateCounter: each update adds a positive constant to the other counter and
     * keeps the remainder mod 128, so both stay in 0..127.
     */
    private static int stateIndex;
    /**
     * Null until getFlags first runs; afterwards every method marks fixed indices of this shared
     * array to record which path it took.
     */
    private static transient boolean[] flags;
    /**
     * Added to the requested count and to every length entry read from the tables in decode.
     */
    private static int decodeOffset = 64;
    private static int dimensionKey = -1514405781;
    /**
     * Empty here, so decode reads byteData when it is non-null and falls back to shortData
     * otherwise.
     */
    private static byte[] byteData = {};
    private static int stateCounter = 1;
    private static short[] shortData;
    /**
     * Base index into byteData or shortData, added to every start position decode receives.
     */
    private static int pixelOffset = -1513018472;

    /**
     * Passes unit 1, which is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density;
     * for example, 10 dp at density 2.625 gives 26.25, which the int cast truncates to 26.
     */
    public static int dpToPx(Context context, float dp) {
        try {
            // With stateCounter at 1, this stores (1 + 9) % 128 = 10 in stateIndex before
            // applyDimension reads it.
            int i = stateCounter + 9;
            stateIndex = i % 128;
            int parity = i % 2;
            boolean[] marks = getFlags();
            // The flag array is fetched before the conversion, so its first load, and the decode
            // it triggers, happens on the first call.
            int pixels = applyDimension(context, 1, dp);
            marks[2] = true;
            int current;
            Exception failure;
            try {
                current = stateCounter;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = current + 99;
            int index = next % 128;
            try {
                stateIndex = index;
                // An even sum returns the converted pixels here.
                if ((next % 2 != 0 ? 19 : 70) == 70) {
                    return pixels;
                }
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            try {
                int zero = 41 / 0;
                return pixels;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Reads the display metrics from the context's resources at each call, so the result follows
     * the current density and no metrics are cached.
     */
    private static int applyDimension(Context context, int unit, float value) {
        try {
            int current;
            Exception failure;
            try {
                current = stateIndex;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = current + 31;
            // Continuing the dpToPx trace, 10 + 31 = 41 is stored in stateCounter; 41 is odd, so
            // the else branch below runs.
            stateCounter = next % 128;
            int result;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    boolean[] marks = getFlags();
                    marks[4] = true;
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    marks[4] = true;
                    // The float result is cast to int, which truncates toward zero rather than
                    // rounding.
                    result = (int) TypedValue.applyDimension(unit, value, metrics);
                    marks[28] = true;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
            } else {
                boolean[] marks = getFlags();
                marks[4] = true;
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                marks[5] = true;
                result = (int) TypedValue.applyDimension(unit, value, metrics);
                marks[6] = true;
            }
            // Both branches compute the same result, and this counter update runs after either of
            // them.
            int next2 = stateIndex + 81;
            stateCounter = next2 % 128;
            int parity = next2 % 2;
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rebuilds a string from the encoded byte or short table, walking it backwards.
    private static String decode(int start, int count, short shortKey, byte byteKey, int base) {
        try {
            StringBuilder builder = new StringBuilder();
            // The output length is count plus decodeOffset. The sentinel total of -1 sets skip,
            // and the length is then read from the table itself.
            int total = count + decodeOffset;
            int skip;
            if (total == -1) {
                int next = stateCounter + 25;
                stateIndex = next % 128;
                int parity = next % 2;
                skip = 1;
            } else {
                skip = 0;
            }
            Exception failure;
            lengthResolved: {
                if ((skip != 0 ? 7 : 68) != 68) {
                    int next = stateCounter + 85;
                    stateIndex = next % 128;
                    if ((next % 2 != 0 ? 1 : 0) != 0) {
                        byte[] bytes = byteData;
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                        // When there is no byte table, the length entry is read from shortData at
                        // pixelOffset + start.
                        if (bytes == null) {
                            total = (short) (shortData[pixelOffset + start] + decodeOffset);
                            break lengthResolved;
                        }
                    } else {
                        int check;
                        try {
                            check = byteData != null ? 0 : 1;
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        if (check == 1) {
                            total = (short) (shortData[pixelOffset + start] + decodeOffset);
                            break lengthResolved;
                        }
                    }
                    int next2 = stateIndex + 27;
                    stateCounter = next2 % 128;
                    int parity2 = next2 % 2;
                    // The length entry is narrowed to a byte after decodeOffset is added, so it
                    // wraps within -128..127.
                    total = (byte) (byteData[pixelOffset + start] + decodeOffset);
                }
            }
            // A zero or negative length skips the loop, and an empty string is returned.
            if ((total > 0 ? 78 : 17) != 17) {
                // The walk starts at the last table slot the string needs and moves backwards. For
                // example, with total 3 and skip 0 it reads pixelOffset + start + 1 and then
                // pixelOffset + start; when skip is set, it moves one slot further to step over
                // the length entry.
                int end = start + total - 2 + pixelOffset;
                int adjust;
                if ((skip != 0 ? 0 : 1) != 1) {
                    int next3 = stateIndex + 11;
                    stateCounter = next3 % 128;
                    int parity3 = next3 % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                int pos = end + adjust;
                // The first character comes from base and dimensionKey alone; the tables only
                // supply the differences for the characters after it.
                char c = (char) (base + dimensionKey);
                builder.append(c);
                int k = 1;
                // Starting k at 1 accounts for the character already appended, so exactly total
                // characters are produced.
                while (k < total) {
                    int flag;
                    try {
                        int next4 = stateCounter + 65;
                        stateIndex = next4 % 128;
                        flag = next4 % 2 != 0 ? 0 : 1;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int nextPos;
                    short delta;
                    stepRead: {
                        byte[] bytes;
                        if (flag != 1) {
                            byte[] currentBytes = byteData;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                            if (currentBytes != null) {
                                bytes = byteData;
                                nextPos = pos - 1;
                                // Each table entry plus shortKey is narrowed to the table's
                                // element width before use.
                                delta = (byte) (bytes[pos] + shortKey);
                                break stepRead;
                            }
                        } else if ((byteData != null ? 1 : 0) != 0) {
                            bytes = byteData;
                            nextPos = pos - 1;
                            delta = (byte) (bytes[pos] + shortKey);
                            break stepRead;
                        }
                        try {
                            short[] shorts = shortData;
                            nextPos = pos - 1;
                            delta = (short) (shorts[pos] + shortKey);
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                    }
                    // The XORed difference is added to the previous character, and the compound
                    // assignment wraps the sum modulo 65536 because c is a char.
                    c += delta ^ byteKey;
                    pos = nextPos;
                    try {
                        builder.append(c);
                        k++;
                    } catch (Exception caught) {
                        throw caught;
                    }
                }
            }
            return builder.toString();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Lazily fetches the shared flag array for this class.
    private static boolean[] getFlags() {
        // The flag array is loaded at most once per class load, while flags stays null, and later
        // calls return the cached reference.
        int next = stateIndex + 29;
        stateCounter = next % 128;
        boolean[] marks;
        loaded: {
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                marks = flags;
                int check;
                try {
                    int zero = 7 / 0;
                    check = marks == null ? 10 : 23;
                } catch (Throwable caught) {
                    throw caught;
                }
                if (check != 10) {
                    break loaded;
                }
            } else {
                marks = flags;
                if (marks != null) {
                    break loaded;
                }
            }
            // The key and the other decode arguments are computed from platform calls at load time
            // rather than written as literals.
            int key = (ViewConfiguration.getEdgeSlop() >> 16) + 1513018472;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            marks = CoverageProbes.getProbes(-2706629728903632199L,
                    decode(key, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 66,
                    (short) (-104 - android.graphics.ImageFormat.getBitsPerPixel(0)),
                    (byte) View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0, 0) + 1514405880).intern(), 7);
            // Storing the result makes every later call, and every method in this class, mark the
            // same array.
            flags = marks;
        }
        int next2 = stateIndex + 41;
        stateCounter = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 44 / 0;
                return marks;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return marks;
    }

    /**
     * Casting to the inferred type parameter lets checked throwables escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(error) so the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
