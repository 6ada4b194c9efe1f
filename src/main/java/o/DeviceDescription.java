/*
 * Holds a set of descriptor strings and joins them into one separator-delimited line in toString,
 * upper-casing the fourth, middle, third and second fields. The separator comes from decode, which
 * shifts a char array, optionally rotates it and optionally reverses it. The getters, toString and
 * decode also advance two static counters, currentState and savedState, modulo 128; these are
 * shared by every instance and carry over from one call to the next.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

public class DeviceDescription {
    /**
     * Static, so all instances share it with savedState.
     */
    private static int currentState = 1;
    private static int key = 177;
    private static int savedState;
    private String eighth;
    private String first;
    private String fifth;
    private String fourth;
    private String last;
    private String middle;
    private String second;
    private String seventh;
    private String sixth;
    private String third;

    /**
     * Assigns the arguments in order to first, second, third, fourth, fifth, sixth, seventh and
     * last; middle is set to null.
     */
    public DeviceDescription(String browser, String deviceClass, String platform, String osVersion, String deviceName, String deviceModel, String appVersion, String sdkVersion) {
        this.first = browser;
        this.middle = null;
        this.second = deviceClass;
        this.third = platform;
        this.fourth = osVersion;
        this.fifth = deviceName;
        this.sixth = deviceModel;
        this.seventh = appVersion;
        this.last = sdkVersion;
    }

    /**
     * Six-argument form: the sixth argument goes to last, so sixth and seventh stay null and
     * toString leaves them out.
     */
    public DeviceDescription(String browser, String deviceClass, String platform, String osVersion, String deviceName, String deviceModel) {
        this.first = browser;
        this.middle = null;
        this.second = deviceClass;
        this.third = platform;
        this.fourth = osVersion;
        this.fifth = deviceName;
        this.last = deviceModel;
    }

    public String getFirst() {
        int state = currentState + 87;
        savedState = state % 128;
        String result = this.first;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public String getFourth() {
        int state = currentState + 111;
        savedState = state % 128;
        int i = state % 2;
        String result = this.fourth;
        int next = savedState + 27;
        currentState = next % 128;
        int j = next % 2;
        return result;
    }

    public String getSecond() {
        int state = savedState + 89;
        currentState = state % 128;
        int i = state % 2;
        String result = this.second;
        int next = currentState + 29;
        savedState = next % 128;
        if (next % 2 != 0) {
            ((DeviceDescription) null).hashCode();
        }
        return result;
    }

    public String getThird() {
        int state = savedState + 55;
        currentState = state % 128;
        int i = state % 2;
        String result = this.third;
        int next = currentState + 19;
        savedState = next % 128;
        if (next % 2 != 0) {
            int k = 3 / 0;
        }
        return result;
    }

    public String getFifth() {
        int state = savedState + 117;
        currentState = state % 128;
        if (state % 2 != 0) {
            return this.fifth;
        }
        String result = this.fifth;
        int length = ((Object[]) null).length;
        return result;
    }

    public String getSixth() {
        int state = currentState + 61;
        savedState = state % 128;
        if (state % 2 != 0) {
            String result = this.sixth;
            int length = ((Object[]) null).length;
            return result;
        }
        String result2 = this.sixth;
        return result2;
    }

    public String getSeventh() {
        int state = savedState + 81;
        currentState = state % 128;
        if (state % 2 == 0) {
            String result = this.seventh;
            int i = 30 / 0;
            return result;
        }
        String result2 = this.seventh;
        return result2;
    }

    @Override
    public String toString() {
        // decode reads arrayLength entries from this one-element array.
        char[] c0 = {'\0'};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String sep = decode(c0, 235 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1, true).intern();
        // toString never includes first.
        StringBuilder result = new StringBuilder();
        result.append(getFourth().toUpperCase());
        result.append(sep);
        // Both constructors set middle to null, so objects they build take the else branch:
        // fourth, second, third. Example: fourth "x", second "y", third "z", fifth "w" and no
        // later parts give X, Y, Z, w joined by sep.
        if (this.middle != null) {
            int next = currentState + 97;
            savedState = next % 128;
            int j = next % 2;
            result.append(this.middle.toUpperCase());
            result.append(sep);
            result.append(getThird().toUpperCase());
            result.append(sep);
            result.append(getSecond().toUpperCase());
            int next2 = savedState + 85;
            currentState = next2 % 128;
            int k = next2 % 2;
        } else {
            result.append(getSecond().toUpperCase());
            result.append(sep);
            result.append(getThird().toUpperCase());
        }
        result.append(sep);
        // fifth and every later part keep their original case; each non-null one of sixth,
        // seventh, eighth and last is added after a separator.
        result.append(getFifth());
        if (this.sixth != null) {
            int next3 = currentState + 47;
            savedState = next3 % 128;
            if (next3 % 2 == 0) {
                result.append(sep);
                result.append(this.sixth);
            } else {
                result.append(sep);
                result.append(this.sixth);
                int i = 37 / 0;
            }
        }
        if (this.seventh != null) {
            result.append(sep);
            result.append(this.seventh);
        }
        if (this.eighth != null) {
            result.append(sep);
            result.append(this.eighth);
        }
        if (this.last != null) {
            result.append(sep);
            result.append(this.last);
        }
        return result.toString();
    }

    // Shifts each char by the offset and key, then optionally rotates and reverses the result.
    private static String decode(char[] chars, int offset, int arrayLength, int rotation, boolean reverse) {
        int i = currentState + 51;
        savedState = i % 128;
        int i2 = i % 2;
        char[] result = new char[arrayLength];
        for (int i3 = 0; i3 < arrayLength; i3++) {
            int next = currentState + 59;
            savedState = next % 128;
            int j = next % 2;
            // Each output char is chars[i] + offset - key, with key 177, cut to 16 bits by the
            // char cast.
            result[i3] = (char) (chars[i3] + offset);
            result[i3] = (char) (result[i3] - key);
        }
        // A positive rotation moves the first rotation chars to the end; zero or a negative value
        // skips the step.
        if (rotation > 0) {
            char[] src = new char[arrayLength];
            System.arraycopy(result, 0, src, 0, arrayLength);
            System.arraycopy(src, 0, result, arrayLength - rotation, rotation);
            System.arraycopy(src, rotation, result, 0, arrayLength - rotation);
        }
        if (reverse) {
            int next2 = savedState + 83;
            currentState = next2 % 128;
            int k = next2 % 2;
            char[] resultReserved = new char[arrayLength];
            for (int i4 = 0; i4 < arrayLength; i4++) {
                int next3 = savedState + 111;
                currentState = next3 % 128;
                int l = next3 % 2;
                resultReserved[i4] = result[(arrayLength - i4) - 1];
            }
            result = resultReserved;
        }
        return new String(result);
    }
}
