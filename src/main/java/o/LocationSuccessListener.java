/*
 * Receives the fused provider's last-location result and passes it to a LastLocationCallback. A
 * null Location becomes onLocationUnavailable, and any other value goes to onLocation. Each fix is
 * first logged through Timber, with the location as the format argument and the format string
 * built by decode from keyChars. stepCounter and stepRemainder are static, so every instance and
 * every call shares them; they are rewritten modulo 128 to choose branches.
 */
package o;

import android.location.Location;
import android.view.ViewConfiguration;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

final class LocationSuccessListener implements OnSuccessListener {
    /**
     * Set once at construction and receives the outcome for each location handled.
     */
    final LastLocationCallback callback;

    // Counters that steer the branch checks below.
    private static int stepCounter = 1;
    private static int stepRemainder;
    /**
     * Lookup table that every decode path indexes into.
     */
    private static char[] keyChars = {};
    /**
     * Consulted only when decodeBytes is false; it picks char input over int input.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    /**
     * Subtracted from each looked-up table entry to form an output character.
     */
    private static int charShift = 78;

    LocationSuccessListener(LastLocationCallback lastLocationCallback) {
        this.callback = lastLocationCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        int step = stepCounter + 87;
        stepRemainder = step % 128;
        int parity = step % 2;
        handleLocation((Location) obj);
        step = stepCounter + 3;
        stepRemainder = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((LocationSuccessListener) null).baseHashCode();
    }

    public void handleLocation(Location location) {
        int step = stepRemainder + 61;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            // The location is the sole format argument, so Timber can substitute it into the
            // decoded message.
            Object[] args = {location};
            byte[] encoded = {};
            // Scroll friction is positive, so the signum is 1 and the offset passed to decode is
            // 127.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Timber.d(decode(encoded, null, null,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126).intern(), args);
            // The null check comes after logging, so a missing fix is still logged before being
            // reported as unavailable.
            if (location == null) {
                this.callback.onLocationUnavailable();
                return;
            }
        } else {
            Object[] args = new Object[0];
            args[0] = location;
            byte[] encoded = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Timber.d(decode(encoded, null, null,
                    98 >>> (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), args);
            if (location == null) {
                this.callback.onLocationUnavailable();
                return;
            }
        }
        // Reached only with a non-null location.
        this.callback.onLocation(location);
        step = stepRemainder + 25;
        stepCounter = step % 128;
        int parity = step % 2;
    }

    // Builds an encoded string from the key table.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        int step = stepRemainder + 45;
        stepCounter = step % 128;
        int parity = step % 2;
        int i = 0;
        char[] table;
        int shift;
        byteInput:
        {
            if (parity == 0) {
                table = keyChars;
                shift = charShift;
                boolean fromBytes = decodeBytes;
                int quotient = 35 / 0;
                if (!fromBytes) {
                    break byteInput;
                }
            } else {
                table = keyChars;
                shift = charShift;
                if (!decodeBytes) {
                    break byteInput;
                }
            }
            int length = bytes.length;
            char[] result = new char[length];
            while (i < length) {
                int next = stepCounter + 67;
                stepRemainder = next % 128;
                if (next % 2 != 0) {
                    result[i] = (char) (table[bytes[(length + 1) * i] + offset] >> shift);
                    i += 92;
                    continue;
                }
                // length - 1 - i reverses the order, so the last byte becomes the first character.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                i++;
            }
            String decoded = new String(result);
            int tail = stepRemainder + 77;
            stepCounter = tail % 128;
            int tailParity = tail % 2;
            return decoded;
        }
        if (decodeChars) {
            int next = stepCounter + 99;
            stepRemainder = next % 128;
            int nextParity = next % 2;
            int length = chars.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                // The char path subtracts offset where the byte path adds it.
                result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        while (i < length) {
            int next = stepRemainder + 105;
            stepCounter = next % 128;
            if (next % 2 == 0) {
                result[i] = (char) (table[ints[length % 1 >>> i] + offset] / shift);
                i += 55;
            } else {
                result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
                i++;
            }
            int after = stepRemainder + 25;
            stepCounter = after % 128;
            int afterParity = after % 2;
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
