/*
 * Submits the activity's primaryInput when the keyboard's done action (actionId 6) fires: it sets
 * inputSubmitted and passes the text with a string built by decode to access$10600. Returning
 * false reports the action as not handled. The static counters sequence and gradientIndex step
 * modulo 128, and their parity chooses branches here and in decode.
 */
package o;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.widget.TextView;

class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    private static long gradientKey = 1573860377185693393L;
    final ITokenInstalledOtherDeviceActivity_ outer;
    // State counters that drive the opaque branch predicates below.
    private static int sequence = 0;
    private static int gradientIndex = 1;


    PasswordEditorActionListener(ITokenInstalledOtherDeviceActivity_ activity) {

        try{
            this.outer = activity;
        }catch (Exception e){
            throw e;
        }


    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int i = sequence + 1;
        gradientIndex = i % 128;
        if (actionId == 6) {
            int i2 = gradientIndex + 23;
            sequence = i2 % 128;
            this.outer.inputSubmitted = true;
            ITokenInstalledOtherDeviceActivity_ activity = this.outer;
            String text = activity.primaryInput.getText().toString();
            float maxVolume = AudioTrack.getMaxVolume();
            // The seed is the sign of AudioTrack.getMaxVolume(): 1 if positive, 0 if zero, -1 if
            // negative.
            ITokenInstalledOtherDeviceActivity_.access$10600(activity, text, decode(new char[0], maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern());
        }
        int i4 = sequence + 91;
        gradientIndex = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return false;
        }
        // Reached only on even states; dereferences null on purpose.
        Object[] empty = null;
        int length = empty.length;
        return false;
    }

    /**
     * Runs CharCipher.decode on the input, then rewrites characters from index 3 or 4 onward in a
     * loop whose step depends on counter parity. It returns every character after the first four.
     */
    private static String decode(char[] input, int seed) {
        int index;
        int i2 = gradientIndex + 21;
        sequence = i2 % 128;
        char[] chars;
        try {
            if (!(i2 % 2 != 0)) {
                chars = CharCipher.decode(gradientKey, input, seed);
                index = 4;
            } else {
                chars = CharCipher.decode(gradientKey, input, seed);
                index = 3;
            }
            while (!(index >= chars.length)) {
                int i3 = sequence + 23;
                gradientIndex = i3 % 128;
                if (!(i3 % 2 == 0)) {
                    // Each char is XORed with one of the first four chars and with (index - 4)
                    // times gradientKey, then narrowed back to char.
                    chars[index] = (char) (chars[index] ^ ((long) chars[index % 4]) ^ (((long) (index - 4)) * gradientKey));
                    index++;
                } else {
                    chars[index] = (char) ((chars[index] | chars[index << 4]) % (((long) (index - 3)) + gradientKey));
                    index += 40;
                }
            }
            return new String(chars, 4, chars.length - 4);
        } catch (Exception e) {
            throw e;
        }
    }
}
