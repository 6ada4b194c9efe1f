/*
 * A Gson request body that holds a Guid and Params string given by the caller. It also holds a
 * SplitUsing value, which the constructor computes with transform() from a one-char array and a
 * seed based on device uptime.
 */
package support;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

public final class GuidParamsRequest {

    @SerializedName("Guid")
    private String guid;

    @SerializedName("Params")
    private String params;
    @SerializedName("SplitUsing")
    private String splitUsing;

        public GuidParamsRequest(final String guid,
                                 final String params) {
        long uptimeMillis = SystemClock.uptimeMillis();
        splitUsing = transform(new char[]{
                '\u9af3'}, (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)) + 24090).intern();
        this.guid = guid;
        this.params = params;
    }
    /**
     * These static counters are shared by every instance and changed on each transform() call.
     */
    static private int lastState = 1;
    private static int sequence;
    private static long key = -2649660852839998762L;

    // Decodes an obfuscated string using the given seed.
    private static String transform(char[] input, int seed) {
        try {
            sequence = (lastState + 13) % 128;
        } catch (Exception e) {
            throw e;
        }
        char[] result = new char[input.length];
        int index = 0;
        // This test only checks index < input.length.
        while ((index < input.length ? '.' : '1') != '1') {
            int state = lastState + 13;
            sequence = state % 128;
            // transform() never changes lastState, so this parity is the same for every pass. On
            // the even path, each char is seed*index XOR the input char XOR key, cut to 16 bits.
            if (state % 2 != 0) {
                result[index] = (char) (input[index] | (index % seed) | key);
                index += 88;
                continue;
            }
            result[index] = (char) ((seed * index) ^ input[index] ^ key);
            index++;
        }
        return new String(result);
    }
}
