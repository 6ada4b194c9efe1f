/*
 * Extends BaseFragment for one coachmark step with an empty op-key list, a tag, and a gaScreenName
 * value, the last two built by decode. Once the view is created, it passes a step text view to
 * TextViewFormatter. The static initializer fills encodedChars through initChars before any decode
 * call can run.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import java.util.Collections;
import java.util.List;

import common.BaseFragment;
import common.TextViewFormatter;

public class CoachmarkCapture4Fragment extends BaseFragment {

    /**
     * Static and shared by all instances; each step stores the remainder modulo 128, so the values
     * stay in 0..127.
     */
    private static int counterA = 1;
    private static char[] encodedChars;
    private static final String TAG_NAME_SCREEN_4 = "CoachmarkCapture4Fragment";
    private static int counterB;

    static {
        // initChars runs first during class initialization, so encodedChars is set before tag or
        // gaScreenName can call decode.
        initChars();
        int step = counterA + 61;
        counterB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int trap = 63 / 0;
        }
    }

    @Override
    public List<String> getOpKeys() {
        int step = counterA + 125;
        counterB = step % 128;
        List<String> emptyList;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            // Collections.emptyList is immutable, so a caller that tries to add keys gets
            // UnsupportedOperationException.
            emptyList = Collections.emptyList();
            int trap = ((Object[]) null).length;
        } else {
            emptyList = Collections.emptyList();
        }
        return emptyList;
    }

    @Override
    public String tag() {
        int step = counterB + 119;
        counterA = step % 128;
        // Both parity branches pass decode the same bits and params and differ only in reverse.
        // intern returns the pooled instance, so equal tags share one object.
        return ((step % 2 == 0 ? 88 : 42) != 42 ? decode(null, false, new int[0]) : decode(null, true, new int[0])).intern();
    }

    @Override
    public String gaScreenName() {
        int step = counterA + 57;
        counterB = step % 128;
        // Chosen the same way as in tag: the parity picks only the reverse flag, and the result is
        // interned.
        String screenName = ((step % 2 != 0 ? 85 : 90) != 90 ? decode(null, false, new int[0]) : decode(null, true, new int[0])).intern();
        int nextStep = counterA + 29;
        counterB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            ((CoachmarkCapture4Fragment) null).superHashCode();
            return screenName;
        }
        return screenName;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int step = counterA + 39;
        counterB = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, so the superclass has finished with the view before the
        // step text is formatted.
        TextViewFormatter.format((TextView) view.findViewById(R.id.fragment_coachmark_capture_text_4_step));
        int nextStep = counterB + 1;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Same pass order as the other decode (bit merge, rotation, reversal, shift), but here
     * reversal is a plain index mirror.
     */
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (bits != null) {
            int step = counterA + 107;
            counterB = step % 128;
            int parity = step % 2;
            char[] decoded = new char[length];
            int j = 0;
            char previous = 0;
            while (j < length) {
                if (bits[j] == 1) {
                    int bitStep = counterB + 11;
                    counterA = bitStep % 128;
                    int bitParity = bitStep % 2;
                    decoded[j] = (char) (((chars[j] << 1) + 1) - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
                j++;
                int loopStep = counterA + 105;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                // Mirrors indices: with length 4, position 0 takes index 3 and position 3 takes
                // index 0.
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int step = counterA + 43;
            counterB = step % 128;
            int parity = step % 2;
            for (; index < length; index++) {
                // Subtracts params[2] from every char of the slice, after rotation and reversal.
                chars[index] -= params[2];
            }
        }
        String result = new String(chars);
        int step = counterA + 37;
        counterB = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Replaces the whole array on each call rather than filling it in place.
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    void afterViews() {
        int step = counterA + 9;
        counterB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
