package o;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class CharsetConstants {

    private static char keyA;
    // Counters advanced while decoding; their values are not used otherwise.
    private static int keyB = 1;
    private static int roundCounter;
    private static char keyC;
    private static char keyD;
    private static char keyE;

    /**
     * Character set whose name is decoded at class initialization
     */
    public static final Charset DECODED;

    /**
     * US-ASCII character set
     */
    public static final Charset US_ASCII;

    /**
     * 16-bit UCS Transformation Format
     */
    public static final Charset UTF_16;

    /**
     * 16-bit UCS Transformation Format, big-endian byte order
     */
    public static final Charset UTF_16BE;

    /**
     * 16-bit UCS Transformation Format, little-endian byte order
     */
    public static final Charset UTF_16LE;

    /**
     * 8-bit UCS Transformation Format
     */
    public static final Charset UTF_8;

    static {
        initKeys();
        DECODED = Charset.forName(decode(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 10).intern());
        US_ASCII = Charset.forName("US-ASCII");
        UTF_16 = Charset.forName("UTF-16");
        UTF_16BE = Charset.forName("UTF-16BE");
        UTF_16LE = Charset.forName("UTF-16LE");
        UTF_8 = Charset.forName("UTF-8");
        int next = roundCounter + 79;
        keyB = next % 128;
        int parity = next % 2;
    }

    private static String decode(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int index = 0; index < encoded.length; index += 2) {
            int next = keyB + 37;
            roundCounter = next % 128;
            int parity = next % 2;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharPairCipher.decrypt(pair, keyE, keyC, keyA, keyD);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            int after = roundCounter + 83;
            keyB = after % 128;
            int afterParity = after % 2;
        }
        return new String(decoded, 0, length);
    }

    static void initKeys() {
        keyA = 12332;
        keyC = 42101;
        keyD = 27658;
        keyE = 6211;
    }
}
