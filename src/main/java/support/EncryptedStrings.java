/*
 * Decodes protected strings and numbers at class load through two decoders, xorString and
 * decodeInts, which share the counters stepSeed and stepState. The static block fills the
 * BigInteger fields and a four-entry string table. readNames lists a decoded directory path once
 * under the class lock, reads each entry through XAxis.read, caches the joined text, and copies
 * the listing status to the caller.
 */
package support;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.math.BigInteger;
import java.util.Set;

class EncryptedStrings {

    private static int[] cipherKey;
    /**
     * Both decoders update this shared counter pair on every call, so the order of decode calls
     * affects the branches they take.
     */
    private static int stepSeed;
    private static int stepState;

    static BigInteger referenceValue;
    private static BigInteger spareValue;
    private static BigInteger reserveValue;
    static BigInteger expectedValue;
    static BigInteger knownValue;
    private static BigInteger extraValue;
    static BigInteger storedValue;
    static BigInteger presetValue;

    private static final String[] stringTable;

    private static String reserveText;
    private static final XAxis.Status idleStatus;
    private static String collected;
    private static final XAxis.Status listingStatus;
    private static Set<BigInteger> reserveNumbers;
    private static final XAxis.Status spareStatus;
    private static long xorKey;

    // Lists an encrypted directory path once and joins what XAxis reads for each entry.
    public static String readNames(XAxis.Status status) {
        // The class lock makes sure only one thread builds the cached text. Every later call
        // returns the cached value without listing again.
        synchronized (EncryptedStrings.class) {
            if (collected == null) {
                int opacity = -Drawable.resolveOpacity(0, 0);
                String[] listNames = new File(xorString("", (opacity ^ 15493) + ((opacity & 15493) << 1))).list();
                for (String str : listNames) {
                    int metaState = -(-(byte) KeyEvent.getModifierMetaStateMask());
                    String prefix = decodeInts(new int[]{}, (metaState ^ 7) + ((metaState & 7) << 1));
                    int measuredStates = View.combineMeasuredStates(0, 0);
                    String entry = XAxis.read(prefix + str + xorString("", (measuredStates ^ 47431) + ((measuredStates & 47431) << 1)), decodeInts(new int[]{-283803554, 777362466}, -TextUtils.indexOf("", '0', 0, 0)), listingStatus);
                    int fadingShift = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                    // An entry is appended, followed by the decoded separator, only when XAxis
                    // returned non-empty text. Empty entries add nothing.
                    collected += TextUtils.isEmpty(entry) ? "" : entry + xorString("", ((fadingShift | 19661) << 1) - (fadingShift ^ 19661));
                }
            }
        }
        // The status is copied on every call, including cached ones, so a caller's status always
        // mirrors listingStatus after the call.
        if (status != null) {
            status.copyFrom(listingStatus);
        }
        return collected;
    }

    static {
        stepState = 1;
        // initKeys must run before the first decode, because both decoders read xorKey and
        // cipherKey.
        initKeys();
        referenceValue = new BigInteger(decodeInts(new int[]{}, TextUtils.getOffsetAfter("", 0) + 32), 16);
        float minVolume = AudioTrack.getMinVolume();
        int minSign = -(minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        // Each key or length argument reduces to a constant plus a framework value, since (a | b)
        // << 1 minus a ^ b equals a + b. AudioTrack.getMinVolume() returns 0.0f, so minSign is 0
        // and the key is 38783.
        spareValue = new BigInteger(xorString("", ((minSign | 38783) << 1) - (minSign ^ 38783)), 16);
        int flingShift = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
        reserveValue = new BigInteger(decodeInts(new int[]{}, (flingShift ^ 32) + ((flingShift & 32) << 1)), 16);
        expectedValue = new BigInteger(xorString("", 16363 - ~KeyEvent.getDeadChar(0, 0) - 1), 16);
        int defaultSize = View.getDefaultSize(0, 0);
        knownValue = new BigInteger(xorString("", ((defaultSize | 44417) << 1) - (defaultSize ^ 44417)), 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0f, so maxSign is 1 and (1 ^ 31) + ((1 & 31) << 1) =
        // 30 + 2 = 32 is passed as the length.
        int maxSign = maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1);
        new BigInteger(decodeInts(new int[]{}, (maxSign ^ 31) + ((maxSign & 31) << 1)), 16);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        extraValue = new BigInteger(xorString("", (offsetAfter & 19157) + (offsetAfter | 19157)), 16);
        storedValue = new BigInteger(decodeInts(new int[]{}, 32 - ~-(-View.MeasureSpec.getMode(0)) - 1), 16);
        int indexOf = -TextUtils.indexOf("", '0', 0, 0);
        presetValue = new BigInteger(xorString("", (indexOf & 32956) + (indexOf | 32956)), 16);
        String[] strings = new String[4];
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int timeoutSign = actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1);
        strings[0] = decodeInts(new int[]{}, (timeoutSign ^ 12) + ((timeoutSign & 12) << 1));
        int sizeAndState = -(-View.resolveSizeAndState(0, 0, 0));
        strings[1] = decodeInts(new int[]{}, ((sizeAndState | 16) << 1) - (16 ^ sizeAndState));
        int measureMode = -View.MeasureSpec.getMode(0);
        strings[2] = xorString("", (measureMode ^ 29023) + ((measureMode & 29023) << 1));
        strings[3] = xorString("", 49523 - Color.argb(0, 0, 0, 0));
        stringTable = strings;
        reserveText = null;
        // The three Status objects are created here and are never reassigned. listingStatus is the
        // one that readNames fills and copies out.
        idleStatus = new XAxis.Status();
        collected = null;
        listingStatus = new XAxis.Status();
        reserveNumbers = null;
        spareStatus = new XAxis.Status();
        stepState = (stepSeed + 45) % 128;
    }

    /**
     * Sets the XOR key used by xorString and the int key that decodeInts clones before each use.
     */
    static void initKeys() {
        xorKey = -1063653225208937827L;
        cipherKey = new int[]{};
    }

    private static String xorString(String str, int key) {
        Object source = str;
        int counter = (stepSeed + 65) % 128;
        stepState = counter;
        if (str != null) {
            counter += 119;
            stepSeed = counter % 128;
            source = str.toCharArray();
            stepState = (stepSeed + 125) % 128;
        }
        char[] charArray = (char[]) source;
        char[] output = new char[charArray.length];
        int index = 0;
        // The branch depends on the parity of stepSeed + 123, which does not change inside the
        // loop, so every character takes the same branch. In the odd branch each char is XORed
        // with index * key and then with the low 16 bits of xorKey.
        while (index < charArray.length) {
            int step = stepSeed + 123;
            stepState = step % 128;
            if (step % 2 == 0) {
                output[index] = (char) ((charArray[index] & (index >>> key)) * xorKey);
                index += 100;
            } else {
                output[index] = (char) ((charArray[index] ^ (index * key)) ^ xorKey);
                index++;
            }
        }
        return new String(output);
    }

    // Runs each pair of ints through the block cipher as four chars and keeps the first length chars.
    private static String decodeInts(int[] data, int length) {
        char[] block;
        char[] output;
        int[] key;
        int counter = (stepSeed + 89) % 128;
        stepState = counter;
        // The parity of the counter picks the buffer sizes. The odd case gives a four-char block
        // and two output chars per input int.
        if ((counter & 1) == 0) {
            block = new char[2];
            output = new char[data.length >>> 4];
            key = cipherKey.clone();
        } else {
            block = new char[4];
            output = new char[data.length * 2];
            key = cipherKey.clone();
        }
        // data must hold an even number of ints, because each step reads data[index + 1]. Every
        // int is split into its high and low 16 bits as two chars.
        for (int index = 0; index < data.length; index += 2) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            // A clone of cipherKey is passed so the shared key array is never handed to the cipher
            // directly.
            CharBlockCipher.process(block, key, false);
            output[index * 2] = block[0];
            output[(index * 2) + 1] = block[1];
            output[(index * 2) + 2] = block[2];
            output[(index * 2) + 3] = block[3];
            stepState = (stepSeed + 15) % 128;
        }
        // length must not exceed the output size, or the String constructor throws
        // StringIndexOutOfBoundsException.
        String str = new String(output, 0, length);
        int check = (stepSeed + 11) % 128;
        stepState = check;
        if ((check % 2 == 0 ? '7' : '.') != '7') {
            return str;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }
}
