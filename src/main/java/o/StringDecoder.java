/*
 * Static helpers that copy a stream to a file, open an HTTP connection, hex-encode a message
 * digest, join map entries into a string, copy a map into a Bundle, and run feature-toggle-gated
 * checks on user codes that store a result flag. The request method, digest algorithm, charset
 * name, separators, patterns and log messages are built at run time by the private decode helpers
 * from char arrays and keys kept in static fields. Nearly every method updates one of the static
 * counter pairs modulo 128, and the parity of those counters picks between branches, so they are
 * state shared by all callers. processValue runs checkValue and matchesCode and then calls
 * setResultFlag, whose value getResultFlag later returns.
 */
package o;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import timber.log.Timber;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import android.view.KeyEvent;
import br.com.daldadex.pf.model.User;
import java.nio.charset.Charset;

public class StringDecoder {
    // primaryCounter always stays odd and secondaryCounter even, so the branches guarded by their parity never run.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * The four key parts are always passed together, in this order, to CharPairCipher.decrypt by
     * decodeChars.
     */
    private static char keyPart0 = '\u83b7';
    private static char keyPart1 = '\u1ddf';
    private static char keyPart2 = '\u5b03';
    private static char keyPart3 = '\ub393';
    private static final String NO_TEXT = null;
    /**
     * decodeXor reads positions offset to offset+length-1 of this array, so those positions must
     * exist.
     */
    private static char[] encodedChars = new char[0];
    /**
     * Multiplied by the position index in decodeXor, so each position gets a different mask.
     */
    private static long xorMultiplier = -3204279107464536363L;

    /**
     * Copies in 1024-byte chunks through an output stream that try-with-resources closes; both
     * exceptions are logged and swallowed, so the caller cannot tell a failed or partial copy from
     * a finished one.
     */
    public static void copyStreamToFile(InputStream inputStream, File file) {
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int read;
                // The loop stops when read returns -1 at end of stream, and also on a read of 0.
                while ((read = inputStream.read(buffer)) > 0) {
                    int state = primaryCounter + 15;
                    secondaryCounter = state % 128;
                    if (state % 2 != 0) {
                        fileOutputStream.write(buffer, 1, read);
                        continue;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            int endState = primaryCounter + 121;
            secondaryCounter = endState % 128;
        } catch (FileNotFoundException e) {
            Timber.e(e, decodeChars(new char[0], 5 - TextUtils.indexOf("", "", 0)).intern(), decodeChars(new char[0], 50 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        } catch (IOException e) {
            Timber.e(e, decodeChars(new char[0], 5 - Gravity.getAbsoluteGravity(0, 0)).intern(), decodeChars(new char[0], 31 - View.MeasureSpec.getSize(0)).intern());
        }
    }

    /**
     * Opens the URL, sets the request method and turns off output, then connects; the
     * instrumentation callbacks are told before the connect, after it succeeds, and on failure.
     * Returns null on ProtocolException or any IOException, including a malformed URL.
     */
    public static HttpURLConnection openConnection(String str) {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(str).openConnection();
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The key char is 57471 minus the sign of the timeout: 1 if positive, 0 if zero, -1 if
            // negative.
            connection.setRequestMethod(decodeXor((char) (57471 - (keyTimeout > 0 ? 1 : (keyTimeout == 0 ? 0 : -1))), 3 - Color.red(0), (Process.getThreadPriority(0) + 20) >> 6).intern());
            connection.setDoOutput(false);
            InstrumentationCallbacks.requestAboutToBeSent((URLConnection) connection);
            try {
                connection.connect();
                InstrumentationCallbacks.requestHarvestable(connection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(connection, e);
                // Rethrown so the outer IOException handler logs it and the method returns null.
                throw e;
            }
        } catch (ProtocolException e) {
            Timber.tag(decodeChars(new char[0], 5 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()).e(e, decodeChars(new char[0], TextUtils.indexOf("", '0') + 43).intern());
            return null;
        } catch (IOException e) {
            Timber.tag(decodeChars(new char[0], 4 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()).e(e, decodeChars(new char[0], 27 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern());
            return null;
        }
        int state = secondaryCounter + 9;
        primaryCounter = state % 128;
        return connection;
    }

    /**
     * Hashes the string's bytes with the decoded algorithm and charset name and returns lowercase
     * hex; if either name is unsupported the error is logged and an empty string comes back.
     */
    public static String digestHex(String str) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(decodeChars(new char[0], (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern());
            messageDigest.reset();
            messageDigest.update(str.getBytes(decodeXor((char) (15014 - (Process.getThreadPriority(0) + 20 >> 6)), 4 - MotionEvent.axisFromString(""), 5 - View.MeasureSpec.getMode(0)).intern()));
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            int state = secondaryCounter + 103;
            primaryCounter = state % 128;
            int index = 0;
            while (index < length) {
                int loopState = secondaryCounter + 89;
                primaryCounter = loopState % 128;
                // Adding 256 forces three hex digits, and the first is dropped: byte -1 gives
                // 255+256=511, "1ff", then "ff"; byte 10 gives 266, "10a", then "0a".
                builder.append(Integer.toString((digest[index] & 255) + 256, 16).substring(1));
                index++;
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Timber.e(e, decodeChars(new char[0], TextUtils.indexOf("", "") + 20).intern(), new Object[0]);
        }
        return builder.toString();
    }

    // A serialized form of two characters, such as "{}" or "[]", counts as empty.
    public static boolean isEmptyJson(Object obj) {
        // Both parity branches give the same answer: true only when the serialized length is
        // exactly 2.
        int state = primaryCounter + 113;
        secondaryCounter = state % 128;
        if (state % 2 != 0) {
            if (!(JsonProvider.serializer.toJson(obj).length() == 2)) {
                return false;
            }
        } else if (JsonProvider.serializer.toJson(obj).length() != 2) {
            return false;
        }
        int endState = primaryCounter + 27;
        secondaryCounter = endState % 128;
        return true;
    }

    /**
     * For each entry, in the map's iteration order, appends an optional leading string, the key, a
     * separator, the value and a trailing string; an empty map gives "". A null value is appended
     * as "null".
     */
    public static String buildQuery(Map<String, Object> map, boolean prefixEntries) {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        int state = secondaryCounter + 89;
        primaryCounter = state % 128;
        while (iterator.hasNext()) {
            int loopState = secondaryCounter + 41;
            primaryCounter = loopState % 128;
            Map.Entry<String, Object> entry = iterator.next();
            if (prefixEntries) {
                builder.append(decodeChars(new char[0], (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern());
            }
            builder.append(entry.getKey());
            char separatorKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long cpuTime = Process.getElapsedCpuTime();
            builder.append(decodeXor(separatorKey, 3 - (cpuTime > 0 ? 1 : (cpuTime == 0 ? 0 : -1)), 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
            builder.append(entry.getValue());
            builder.append(decodeChars(new char[0], 1 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        }
        return builder.toString();
    }

    /**
     * Copies every key and its string value into a new Bundle; a null value is stored as null.
     */
    public static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        Iterator<String> iterator = map.keySet().iterator();
        int state = secondaryCounter + 37;
        primaryCounter = state % 128;
        while (iterator.hasNext()) {
            int loopState = primaryCounter + 69;
            secondaryCounter = loopState % 128;
            if (loopState % 2 != 0) {
                String key = iterator.next();
                bundle.putString(key, map.get(key));
                ((Object) null).hashCode();
                continue;
            }
            String key = iterator.next();
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }

    public static String decode(String str, int shift, char key) {
        // Hands the work to CharCipher.decode, with the key moved to be the first argument.
        int state = primaryCounter + 25;
        secondaryCounter = state % 128;
        String decoded = CharCipher.decode(key, str, shift);
        int endState = primaryCounter + 113;
        secondaryCounter = endState % 128;
        if (endState % 2 != 0) {
            int crash = 82 / 0;
        }
        return decoded;
    }

    private static String decodeChars(char[] encoded, int length) {
        // Decrypts the input two chars at a time with the four key parts, then keeps the first
        // length chars. The input length must be even, or the pair read runs past the end, and
        // length must not exceed it, or the String constructor throws.
        int state = primaryCounter + 55;
        secondaryCounter = state % 128;
        char[] decoded = new char[encoded.length];
        // A single two-element buffer decrypted in place, so each result is copied out before the
        // next pair overwrites it.
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            int loopState = primaryCounter + 107;
            secondaryCounter = loopState % 128;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharPairCipher.decrypt(pair, keyPart0, keyPart1, keyPart2, keyPart3);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }
        String result = new String(decoded, 0, length);
        int endState = secondaryCounter + 91;
        primaryCounter = endState % 128;
        if (endState % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private static String decodeXor(char key, int length, int offset) {
        // Each output char is encodedChars[offset+i] XORed with i*xorMultiplier and with key, cut
        // to 16 bits; for i=0 the product is zero, so the first char is just encodedChars[offset]
        // ^ key.
        int state = secondaryCounter + 39;
        primaryCounter = state % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int loopState = secondaryCounter + 41;
            primaryCounter = loopState % 128;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorMultiplier ^ key);
        }
        return new String(chars);
    }

    /**
     * Used both as the CharCipher key and as the multiplier of the per-position mask in
     * decode(char[], int).
     */
    private static long key = 6422018590218835780L;
    private static int state = 1;
    private static int counter = 0;

    public static String stripPrefix(User user) {
        // Removes every match of the decoded text from the user's identifier; replaceAll treats
        // that text as a regular expression.
        int i = counter + 45;
        state = i % 128;
        int parity = 0;
        if (i % 2 != 0) {
            parity = 1;
        }
        String stripped = user.getIdentifier().replaceAll(decode(new char[0], KeyEvent.keyCodeFromString("")).intern(), "");
        int next = counter + 123;
        state = next % 128;
        int nextParity = next % 2;
        return stripped;
    }

    public static String withPrefix(String str) {
        // Returns the decoded text followed by str.
        CharSequence prefix = decode(new char[0], ViewConfiguration.getKeyRepeatDelay() >> 16).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(str);
        String result = sb.toString();
        int i = counter + 107;
        state = i % 128;
        if ((i % 2 == 0 ? '!' : 'J') != 'J') {
            int quotient = 88 / 0;
        }
        return result;
    }

    // The first four transformed chars seed the XOR and are not part of the result.
    private static String decode(char[] input, int i) {
        // After CharCipher.decode, each char from index 4 on is XORed with chars[index % 4] and
        // the low 32 bits of (index-4)*key; at index 5 that is chars[1] and key itself. Input that
        // decodes to fewer than four chars makes the final length negative, and String throws.
        try {
            int start = counter;
            int mixed = start + 109;
            state = mixed % 128;
            char[] chars = CharCipher.decode(key, input, i);
            // The 88/73 comparison is the same test as index < chars.length.
            for (int index = 4; (index < chars.length ? 88 : 73) == 88; index++) {
                int step = counter + 111;
                state = step % 128;
                chars[index] = (char) (chars[index] ^ (chars[index % 4] ^ ((int) ((((long) index) - 4) * key))));
                int after = state + 11;
                counter = after % 128;
                int afterParity = after % 2;
            }
            return new String(chars, 4, chars.length - 4);
        } catch (Exception e) {
            throw e;
        }
    }

    private static int savedState = 0;
    private static int currentState = 1;

    // Asks the provider about the decoded string
    public static boolean checkValue(FeatureToggle value) {
        // Either parity branch asks the toggle about a name made by the byte-table decode; only
        // the param passed differs.
        int temp = currentState + 99;
        savedState = temp % 128;

        boolean result;
        if (temp % 2 != 0) {
            result = value.isEnabled(decode(new byte[] {}, null, null, 36 >> TextUtils.lastIndexOf("", '\u001f'))
                    .intern());
        } else {
            result = value.isEnabled(decode(new byte[] {}, null, null, 126 - TextUtils.lastIndexOf("", '0'))
                    .intern());
        }
        return result;
    }

    // Processes values and sets the result flag
    public static void processValue(FeatureToggle value, String s) {
        // On the path that reaches setResultFlag, the flag becomes true only when the toggle is
        // enabled and matchesCode(s) holds; any other outcome stores false.
        int temp = savedState + 3;
        currentState = temp % 128;

        boolean resultFlag = false;
        // 49 stands for an enabled toggle and 89 for a disabled one.
        int checkResult = !checkValue(value) ? 89 : 49;

        if (checkResult == 49) {
            int next = savedState + 21;
            currentState = next % 128;
            if (next % 2 == 0) {
                boolean matches = matchesCode(s);
                // Called on null, so this path always throws a NullPointerException
                ((StringDecoder) null).baseHashCode();
                if (matches) {
                    resultFlag = true;
                } else {
                    savedState = (currentState + 29) % 128;
                }
            } else if (matchesCode(s)) {
                resultFlag = true;
            } else {
                savedState = (currentState + 29) % 128;
            }
        } else {
            savedState = (currentState + 29) % 128;
        }

        setResultFlag(resultFlag);
    }

    // Compares two users and their associated values
    public static boolean compareUsers(FeatureToggle value, br.com.daldadex.pf.model.User u1, br.com.daldadex.pf.model.User u2) {
        // Returns false when the toggle is disabled. When it is enabled and the two codes classify
        // differently, the result is true; when they agree, it is true on the odd-parity branch
        // and false on the even one, as result shows.
        int temp = currentState + 117;
        savedState = temp % 128;

        boolean result = false;
        int checkResult = (temp % 2 != 0) ? -92 : 76;

        if (checkResult != -92) {
            int checkValueResult = !checkValue(value) ? 93 : 91;
            if (checkValueResult != 91) {
                currentState = (savedState + 47) % 128;
                return false;
            }
        } else {
            int checkValueResult = !checkValue(value) ? 1 : 0;
            if (checkValueResult == 1) {
                currentState = (savedState + 47) % 128;
                return false;
            }
            result = true;
        }

        boolean finalResult = true;

        if (matchesCode(u1.getCode()) != matchesCode(u2.getCode())) {
            savedState = (currentState + 37) % 128;
        } else {
            finalResult = result;
        }

        return finalResult;
    }

    // Checks whether the code is classified as type 3
    public static boolean matchesCode(String code) {
        // Both branches update savedState before returning.
        boolean isMatch;
        if (NumberFormatHelper.INSTANCE.classify(code) == 3) {
            savedState = (currentState + 41) % 128;
            isMatch = true;
        } else {
            savedState = (currentState + 59) % 128;
            isMatch = false;
        }
        return isMatch;
    }

    // Gets the result flag
    public static boolean getResultFlag() {
        // Returns the value last given to setResultFlag.
        int temp = currentState + 63;
        savedState = temp % 128;

        boolean flag = resultFlag;
        if (temp % 2 != 0) {
            // Always throws an ArithmeticException on this path
            int zero = 30 / 0;
        }
        return flag;
    }

    /**
     * Starts false, so the flag reads false until setResultFlag is called.
     */
    private static boolean resultFlag = false;

    // Sets the result flag
    public static void setResultFlag(boolean flag) {
        // Counter updates wrap the write, so every set also moves both state fields.
        currentState = (savedState + 95) % 128;
        resultFlag = flag;
        savedState = (currentState + 103) % 128;
    }

    /**
     * decode(byte[], char[], int[], int) looks each shifted input value up in this table and
     * subtracts tableKey from the entry it finds.
     */
    private static char[] charTable = {};
    private static boolean useCharTable = true;
    private static boolean useByteTable = true;
    private static int tableKey = 27;

    /**
     * useByteTable is private and only set where it is declared, so the byte path runs. It reads
     * the input backwards: for length 3, chars[0] comes from byteValues[2], as
     * charTable[byteValues[2] + param] - tableKey.
     */
    private static String decode(byte[] byteValues, char[] charValues, int[] intValues, int param) {
        char[] table = charTable;
        int MIN_VALUE = tableKey;

        int i = 0;

        if (useByteTable) {
            int length = byteValues.length;
            char[] chars = new char[length];
            for (; i < length; i++) {
                chars[i] = (char) (table[byteValues[length - 1 - i] + param] - MIN_VALUE);
            }
            return new String(chars);
        }

        if (useCharTable) {
            int length = charValues.length;
            char[] chars = new char[length];
            currentState = (savedState + 115) % 128;
            for (; i < length; i++) {
                chars[i] = (char) (table[charValues[length - 1 - i] - param] - MIN_VALUE);
            }
            return new String(chars);
        }

        int length = intValues.length;
        char[] chars = new char[length];
        while (i < length) {
            int temp = currentState + 113;
            savedState = temp % 128;
            if (temp % 2 != 0) {
                chars[i] = (char) (table[intValues[length - 1 - i] >>> param] - MIN_VALUE);
                i += 30;
                continue;
            }
            chars[i] = (char) (table[intValues[length - 1 - i] - param] - MIN_VALUE);
            i++;
        }
        String result = new String(chars);
        currentState = (savedState + 125) % 128;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    private static String decode(byte[] data, Charset charset) {
        // Null input gives null rather than throwing.
        return data == null ? null : new String(data, charset);
    }

    public static String decode(byte[] data) {
        // Always decodes as UTF-8, using the shared constant from CharsetConstants.
        return decode(data, CharsetConstants.UTF_8);
    }
}
