/*
 * Wraps an org.json JSONObject so callers can parse a JSON string or start empty, put and read
 * string entries, and serialize the result, with each JSONException turned into a
 * CommonSecurityException. The exception messages come from two private static decoders that work
 * together: decodeChars XORs a char array with a key, and decode then maps that text through a
 * static char table minus a shift. The static initializer runs initKey and initAlphabet before it
 * decodes errorMessage, because both decoders read the fields those methods set. Most methods also
 * rewrite four shared static counter fields, and the parities of those fields choose between
 * branches.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.security.commons.exception.CommonSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

// Wraps a JSONObject; JSON failures surface as CommonSecurityException.
public final class JsonPayload {

    /**
     * Long mixed into each char by decodeChars. initKey sets it, so the static block runs initKey
     * before any decoding.
     */
    private static long xorKey;
    /**
     * branchState, branchSeed, flowState and flowSeed are unsynchronized static counters that most
     * methods rewrite, mostly as (other + constant) % 128. Their parities pick branches in decode,
     * decodeChars and initAlphabet.
     */
    private static int branchState;
    /**
     * Set true by initAlphabet. In decode, when the byte path is not taken, true selects the chars
     * argument over the int[] codes argument.
     */
    private static boolean useCharSource;
    /**
     * Lookup table for decode: the adjusted input value indexes it, and the entry minus
     * alphabetShift becomes the output char.
     */
    private static char[] alphabet;
    /**
     * Set by initAlphabet to either 94 or 105.
     */
    private static int alphabetShift;
    /**
     * When true, decode reads the bytes of its text argument and ignores the other inputs.
     */
    private static boolean useByteSource;
    private static int flowState;
    /**
     * Decoded once at class load, then used as the message for the CommonSecurityException thrown
     * by put and getString.
     */
    private static String errorMessage;
    private static int branchSeed;
    private static int flowSeed;

    static {
        // Both seeds are set to 1 before initAlphabet runs, because initAlphabet reads flowSeed to
        // choose its table and shift.
        branchSeed = 1;
        flowSeed = 1;
        initKey();
        initAlphabet();
        // This needs initKey and initAlphabet to have run first. Color.red(0) extracts the red
        // channel of 0, which is 0, so the key stays 19489.
        errorMessage = decode(127, null, null, decodeChars(new char[]{}, 19489 - Color.red(0)).intern()).intern();
        branchSeed = (branchState + 111) % 128;
        int step = flowState + 85;
        flowSeed = step % 128;
        int parity = step % 2;
    }

    private final JSONObject json;

    /**
     * Parses jsonString at construction, so a malformed string fails here rather than on a later
     * read.
     */
    public JsonPayload(String jsonString) {
        try {
            json = new JSONObject(jsonString);
            return;
        } catch (JSONException e) {
            decode(127, null, null, decodeChars(new char[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 5189).intern()).intern();
            // The message is decoded at throw time with key 49747, because shifting a scroll bar
            // fade duration below 65536 ms right by 16 gives 0.
            throw new CommonSecurityException(decode(127, null, null, decodeChars(new char[]{}, 49747 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()).intern());
        }
    }

    /**
     * Starts from an empty object, for building a payload with put before calling toString.
     */
    public JsonPayload() {
        json = new JSONObject();
    }

    /**
     * Stores value under key in the wrapped object and returns this, so puts can be chained. A
     * JSONException from the underlying put is rethrown as a CommonSecurityException carrying
     * errorMessage.
     */
    public final JsonPayload put(String key, String value) {
        int step = flowState + 61;
        flowSeed = step % 128;
        int parity = step % 2;
        branchState = (branchSeed + 103) % 128;

        try {
            json.put(key, value);
        } catch (JSONException e) {
            decode(127, null, null, decodeChars(new char[]{}, KeyEvent.getDeadChar(0, 0) + 5189).intern()).intern();
            throw new CommonSecurityException(errorMessage);
        }

        branchSeed = (branchState + 95) % 128;
        int tailStep = flowState + 33;
        flowSeed = tailStep % 128;
        if ((tailStep % 2 == 0 ? 35 : 16) != 16) {
            try {
                int trap = 35 / 0;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    // Returns the string stored under the key; a missing or null value throws.
    public final String getString(String key) {
        int step = flowSeed + 105;
        flowState = step % 128;
        int parity = step % 2;
        int seedStep = branchSeed + 97;
        branchState = seedStep % 128;
        // Breaking out of this labelled block means isNull was true for the key. That holds both
        // for an absent key and for an explicit JSON null, and the throw after the block handles
        // both cases.
        lookup: {
            if (((seedStep % 2 != 0 ? 83 : 40) != 40 ? 39 : 27) != 39) {
                if ((!json.isNull(key) ? 87 : 68) == 68) {
                    break lookup;
                }
            } else {
                boolean missing = json.isNull(key);
                try {
                    ((JsonPayload) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (missing) {
                    break lookup;
                }
            }
            int zero = 0;
            String string;
            try {
                // org.json's getString turns non-string values such as numbers or booleans into
                // text instead of failing.
                string = json.getString(key);
            } catch (JSONException e) {
                decode(127, null, null, decodeChars(new char[]{}, View.MeasureSpec.getMode(0) + 5189).intern()).intern();
                throw new CommonSecurityException(errorMessage);
            }
            int tailStep = branchSeed + 39;
            branchState = tailStep % 128;
            if (((tailStep % 2 != 0 ? 0 : 1) != 1 ? 1 : zero) != 0) {
                int innerStep = flowSeed + 45;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                try {
                    ((JsonPayload) null).superHashCode();
                    return string;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return string;
        }
        throw new CommonSecurityException(errorMessage);
    }

    @Override
    public final String toString() {
        int branch;
        try {
            int step = flowState + 41;
            flowSeed = step % 128;
            branch = step % 2 == 0 ? 99 : 9;
        } catch (Exception e) {
            throw e;
        }
        String string;
        // Both branches return the same compact JSON text from the wrapped object. They differ
        // only in how they rewrite branchState around the call.
        if (branch != 9) {
            branchState = branchSeed / 86 / 16337;
            string = json.toString();
            branchState = (branchSeed >> 11) / 18795;
        } else {
            branchState = (branchSeed + 73) % 128;
            string = json.toString();
            branchState = (branchSeed + 99) % 128;
        }
        return string;
    }

    // Maps encoded bytes, code points or chars back through the alphabet table.
    private static String decode(int offset, int[] codes, String chars, String text) {
        try {
            Object byteSource = text;
            Object charSource = chars;
            branchSeed = (branchState + 33) % 128;
            int byteBranch = 29;
            // A non-null text selects byte input: the text is encoded to bytes with a charset
            // whose name also comes from decodeChars.
            if ((text != null ? 12 : 29) == 12) {
                int step = flowState + 91;
                flowSeed = step % 128;
                int parity = step % 2;
                byteSource = text.getBytes(decodeChars(new char[]{}, MotionEvent.axisFromString("") + 30324).intern());
            }
            byte[] bytes = (byte[]) byteSource;
            int index = 0;
            // charCodes holds chars as a new char array, or is null when chars is null.
            char[] charCodes = (char[]) ((chars != null ? 1 : 0) == 1 ? chars.toCharArray() : charSource);
            char[] table = alphabet;
            int shift = alphabetShift;
            int byteMode = useByteSource ? 1 : 0;
            int charBranch = 78;
            // When useByteSource is set, only the bytes of text are used: codes and chars are
            // ignored, and the result has one char per byte.
            if ((byteMode != 1 ? 32 : 78) != 32) {
                int state = branchState;
                int step = state + 51;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    int innerStep = flowSeed + 89;
                    flowState = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        try {
                            int trap = 7 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                } else {
                    byteBranch = 64;
                }
                int length;
                char[] result;
                if ((byteBranch != 64 ? 19 : 18) != 18) {
                    int innerStep = flowState + 57;
                    flowSeed = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        length = bytes.length;
                        result = new char[length];
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        length = bytes.length;
                        result = new char[length];
                    }
                    index = 1;
                } else {
                    length = bytes.length;
                    result = new char[length];
                }
                state += 85;
                branchSeed = state % 128;
                // Bytes are read back to front, so output i comes from byte length - 1 - i. The
                // offset (127 in every call here) raises the signed byte before it indexes table;
                // for example, byte -100 reads table[27], and that entry minus shift is written.
                for (; (index < length ? 15 : 10) == 15; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            int step = flowSeed + 97;
            flowState = step % 128;
            if (step % 2 != 0) {
                boolean charMode = useCharSource;
                try {
                    int trap = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (charMode) {
                    charBranch = 29;
                }
            } else if (useCharSource) {
                charBranch = 29;
            }
            // charBranch stays 78 only when useCharSource is false, and that case decodes from the
            // int[] codes array.
            if (charBranch != 29) {
                int length = codes.length;
                char[] result = new char[length];
                int position = 0;
                while (true) {
                    int done;
                    if (position < length) {
                        int innerStep = flowSeed + 13;
                        flowState = innerStep % 128;
                        int parity = innerStep % 2;
                        done = 0;
                    } else {
                        done = 1;
                    }
                    if (done != 0) {
                        return new String(result);
                    }
                    // Uses the same reversal as the byte path, but subtracts offset from each code
                    // instead of adding it.
                    result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
                    position++;
                }
            }
            branchSeed = (branchState + 61) % 128;
            // This chars path needs a non-null chars argument, since charCodes is null otherwise.
            int length = charCodes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int innerStep = flowSeed + 77;
                flowState = innerStep % 128;
                int parity = innerStep % 2;
                result[index] = (char) (table[charCodes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // XOR-decodes the chars with the position, the given key and the static key.
    private static String decodeChars(char[] encoded, int key) {
        try {
            int state;
            Exception failure;
            try {
                state = flowState;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int step = state + 113;
            int seed = step % 128;
            try {
                flowSeed = seed;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int parity = step % 2;
            // The output has exactly one char for each input char.
            char[] result = new char[encoded.length];
            int innerStep = flowSeed + 61;
            flowState = innerStep % 128;
            int innerParity = innerStep % 2;
            int zero = 0;
            int index = 0;
            while (true) {
                if ((index < encoded.length ? 0 : 1) != 0) {
                    String decoded = new String(result);
                    int tailStep = flowState + 73;
                    flowSeed = tailStep % 128;
                    if ((tailStep % 2 != 0 ? 1 : zero) != 1) {
                        try {
                            ((JsonPayload) null).superHashCode();
                            return decoded;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return decoded;
                }
                int loopStep = flowState + 119;
                flowSeed = loopStep % 128;
                if ((loopStep % 2 == 0 ? 55 : 40) != 40) {
                    result[index] = (char) (int) ((encoded[index] ^ index % key) - xorKey);
                    index += 65;
                    continue;
                }
                // Char i is XORed with i * key and with xorKey, and the char cast keeps only the
                // low 16 bits. For example, with key 5189, index 3 is XORed with 15567 before
                // xorKey.
                result[index] = (char) (int) (encoded[index] ^ index * key ^ xorKey);
                index++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses one of two table setups by the parity of flowSeed + 67, and sets useCharSource in
     * both cases. At class load flowSeed is 1, so the sum is 68, which is even; that gives
     * useByteSource true and shift 94.
     */
    static void initAlphabet() {
        int step = flowSeed + 67;
        flowState = step % 128;
        int shift;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            useByteSource = true;
            alphabet = new char[]{};
            shift = 94;
        } else {
            useByteSource = false;
            alphabet = new char[]{};
            shift = 105;
        }
        alphabetShift = shift;
        useCharSource = true;
    }

    /**
     * Sets the static long that decodeChars mixes into each char, so it must run before the first
     * decodeChars call.
     */
    static void initKey() {
        xorKey = -8287661072036702181L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e), but it
        // only ever throws the throwable it was given.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash and bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
