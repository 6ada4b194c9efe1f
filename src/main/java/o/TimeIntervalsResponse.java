package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.widget.ExpandableListView;

import java.io.IOException;

public class TimeIntervalsResponse extends BeaconState {
    private static int state;
    private static int counter = 1;
    private static int offset = 91;

    public TimeIntervalsResponse(String host, int port, String path, int timeout) throws IOException {
        super(host, port, path, timeout);
    }

    // Passes every header on, except a Connection header whose value matches the decoded string.
    @Override
    public void setRequestHeader(String name, String value) {
        int next = counter + 77;
        state = next % 128;
        if (next % 2 != 0) {
            boolean isConnection = "Connection".equalsIgnoreCase(name);
            // Always throws ArithmeticException.
            int trap = 66 / 0;
            if (!isConnection) {
                super.setRequestHeader(name, value);
                state = (counter + 117) % 128;
                return;
            }
        } else if (!"Connection".equalsIgnoreCase(name)) {
            super.setRequestHeader(name, value);
            state = (counter + 117) % 128;
            return;
        }
        char[] encoded = {'\u0002', '\u0005', '\t', '\ufffb', '\ufff9'};
        int shift = Color.alpha(0) + 197;
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        if (!decode(encoded, shift, 6 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), false).intern().equalsIgnoreCase(value)) {
            super.setRequestHeader(name, value);
        }
        state = (counter + 117) % 128;
    }

    // Shifts each character, rotates the result and optionally reverses it.
    private static String decode(char[] source, int shift, int length, int rotation, boolean reverse) {
        char[] result = new char[length];
        int index = 0;
        int position = 0;
        while (position < length) {
            result[position] = (char) (source[position] + shift);
            result[position] = (char) (result[position] - offset);
            position++;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            counter = (state + 29) % 128;
            char[] reversed = new char[length];
            while (index < length) {
                counter = (state + 15) % 128;
                reversed[index] = result[(length - index) - 1];
                index++;
                counter = (state + 89) % 128;
            }
            result = reversed;
        }
        return new String(result);
    }
}
