/*
 * Builds an HTTP Basic Authorization header value from a user name and password.
 * basicAuthorization joins the two around a separator text produced by decodeChars, turns the
 * result into bytes using a charset whose name decodeChars also produces, and Base64-encodes those
 * bytes with okio's ByteString. Both methods update the shared counters sequenceA and sequenceB,
 * whose parity picks branches in each.
 */
package support;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;

import okio.ByteString;

public final class AuthHeaders {
    /**
     * Each update stores a sum modulo 128, so values stay in 0 to 127.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * decodeChars subtracts this after adding its offset, so every char moves by offset minus this
     * value.
     */
    private static int key = 176;

    public static String basicAuthorization(String user, String password) {
        try {
            // getDefaultSize(0, 0) returns 0, so length and rotation are both 1, and rotating a
            // single char leaves it unchanged.
            String credentials = user + decodeChars(new char[]{0}, 234 - (android.os.Process.myTid() >> 22),
                    1 - View.getDefaultSize(0, 0), 1 - View.getDefaultSize(0, 0), false).intern() + password;
            char[] charsetChars = new char[10];
            charsetChars[0] = 65533;
            charsetChars[1] = 65522;
            charsetChars[2] = 20;
            charsetChars[3] = 24;
            charsetChars[4] = 14;
            charsetChars[5] = 65526;
            charsetChars[6] = 65522;
            charsetChars[7] = 65534;
            charsetChars[8] = 65530;
            int i = 9;
            charsetChars[9] = 65533;
            // Here the arguments evaluate to offset 235, length 10 and rotation 5, with reversal,
            // because keyCodeFromString("") and resolveOpacity(0, 0) give 0 and indexOf on an
            // empty string gives -1.
            String header = "Basic " + ByteString.of(credentials.getBytes(decodeChars(charsetChars, KeyEvent.keyCodeFromString("") + 235, TextUtils.indexOf("", '0', 0) + 11, Drawable.resolveOpacity(0, 0) + 5, true).intern())).base64();
            int counter = sequenceA + 5;
            sequenceB = counter % 128;
            // An even counter sends control past the early return below.
            if (counter % 2 == 0) {
                i = 32;
            }
            if (i != 32) {
                return header;
            }
            // Deliberately throws a NullPointerException on this path.
            ((AuthHeaders) null).hashCode();
            return header;
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as UnsupportedEncodingException from getBytes.
            throw new AssertionError();
        }
    }

    // Shifts each char by the offset, then optionally rotates and reverses the result.
    private static String decodeChars(char[] encoded, int offset, int length, int rotation, boolean reverse) {
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            try {
                decoded[index] = (char) (encoded[index] + offset);
                decoded[index] = (char) (decoded[index] - key);
                index++;
            } catch (Exception e) {
                throw e;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        // Rotates left by rotation places, which must not exceed length: length 4 and rotation 1
        // turn abcd into bcda.
        if (rotation > 0) {
            int next = sequenceB + 123;
            sequenceA = next % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            int next = sequenceB + 57;
            sequenceA = next % 128;
            int step = 1;
            char[] reversed;
            if (next % 2 != 0) {
                reversed = new char[length];
                index = 1;
            } else {
                reversed = new char[length];
                index = 0;
            }
            while (index < length) {
                try {
                    int turn = sequenceB + 9;
                    sequenceA = turn % 128;
                    if (turn % 2 != 0) {
                        reversed[index] = decoded[(length + index) << 1];
                        step = 79;
                    } else {
                        try {
                            // Fills from the far end: with length 3, index 0 takes decoded[2].
                            reversed[index] = decoded[(length - index) - 1];
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    index += step;
                } catch (Exception e) {
                    throw e;
                }
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    /**
     * Since T is erased, the cast does no check and any Throwable, checked or not, is rethrown as
     * is; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
