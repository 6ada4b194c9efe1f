/*
 * Picks the FingerprintReader to use. It tries QrCodeModel.from first, then the Spass-based
 * reader, and falls back to a DefaultQrCodeHandler when neither reports support. The first
 * supported reader wins, even if a later one would also work. A null context throws
 * IllegalArgumentException with a message built by the private decode helper.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import support.DefaultQrCodeHandler;

public final class QrCodeDynamicAdditionalInformation {

    private static int shift = 115;


    public static FingerprintReader resolve(Context context) {
        if (context != null) {
            FingerprintReader result = QrCodeModel.from(context);

            // Only support is checked here, not enrollment, so a returned reader can still report
            // isEnrolled false.
            if (result.isSupported()) {
                return result;
            } else {
                QrCodeDataAccountRequest result2 = QrCodeDataAccountRequest.create(context);
                if (result2.isSupported()) {
                    return result2;
                } else {
                    return new DefaultQrCodeHandler();
                }
            }
        } else {
            throw new IllegalArgumentException(decode(new char[0], 211 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 22 + View.MeasureSpec.getSize(0), 14 + (ViewConfiguration.getJumpTapTimeout() >> 16), false).intern());
        }
    }


    // Shifts each char, then optionally rotates left by the given amount and reverses the result.
    private static String decode(char[] source, int offset, int len, int rotation, boolean reverse) {

        // Source must hold at least len chars. Each output char is source plus offset minus shift.
        char[] resultChars = new char[len];
        int offset2 = 0;
        int i = 0;

        while (i < len) {
            resultChars[i] = (char) (source[i] + offset);
            resultChars[i] = (char) (resultChars[i] - shift);
            i++;
        }

        // Rotation moves the first rotation chars to the end. For example, len 5 and rotation 2
        // turn abcde into cdeab; rotation must not exceed len.
        if (rotation > 0) {
            char[] chars = new char[len];
            System.arraycopy(resultChars, 0, chars, 0, len);
            System.arraycopy(chars, 0, resultChars, len - rotation, rotation);
            System.arraycopy(chars, rotation, resultChars, 0, len - rotation);
        }

        // Reversal runs after rotation, so with both steps abcde becomes cdeab and then baedc.
        if (reverse) {
            char[] chars2 = new char[len];
            while (offset2 < len) {
                chars2[offset2] = resultChars[(len - offset2) - 1];
                offset2++;
            }
            resultChars = chars2;
        }

        return new String(resultChars);

    }
}
