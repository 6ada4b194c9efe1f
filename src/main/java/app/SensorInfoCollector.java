/*
 * Reads the name, vendor, version and maximum range of every sensor the sensor manager reports and
 * renders them as one formatted string. getInstance creates a single instance lazily and caches it
 * in a static field. The sensor list is read once in the constructor and never refreshed, so every
 * later caller gets that snapshot. collect() passes each sensor through the DataFormatter, joins
 * the entries with its separator and trims the final character. The system service name is built
 * at run time by the two static string helpers, transform then decode.
 */
package app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.CommonStatusCodes;

public class SensorInfoCollector extends DeviceDataCollector
{
    /**
     * Shared with the inner SensorInfo entries, which use it to format their four fields;
     * collect() uses it for entries and separators.
     */
    private DataFormatter button;
    /**
     * Assigned only in the constructor; it is an empty list rather than null when the manager or
     * its sensor list is unavailable.
     */
    private List<SensorInfo> sensors;
    
    /**
     * Set by initKey from the static initializer and mixed into every character by transform.
     */
    private static long key;
    /**
     * Passed with every character to the CommonStatusCodes row, column and index helpers in
     * decode.
     */
    private static char keyChar = 3;
    
    // Counters that only steer the padded branches
    private static int stateIndex = 1;
    private static int position = 0;
    private static int tempIndex = 0;
    private static int counter = 1;
    
    /**
     * getInstance reads and sets this without synchronization.
     */
    private static SensorInfoCollector instance = null;
    
    static {
        // Runs before the string helpers can be used, so transform sees the assigned key.
        initKey();
        // Substitution table that decode indexes to produce its output characters.
        alphabet = new char[] {'s', 'e', 'n', 'o', 'r', 't', 'u', 'v', 'w'};
        final int next = counter + 5;
        position = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    /**
     * Assigned in the static block above; because this declaration has no initializer, it does not
     * reset that value.
     */
    private static char[] alphabet;

    private SensorInfoCollector(final Context context, final DataFormatter button) {
        super(context);
        this.button = button;
        // View.combineMeasuredStates(0, 0) ORs two zero states and contributes 0, so transform
        // receives the seed 47807.
        final SensorManager sensorManager = (SensorManager)this.getSystemService(decode((byte)12, 6, transform(new char[] { '\u58f8', '\ue244', '\u2d87', '\u68c5', '\ub201', '\ufd47' }, 47807 + 0 + View.combineMeasuredStates(0, 0)).intern()).intern());
        final ArrayList<SensorInfo> list = new ArrayList<SensorInfo>();
        // With no manager or no list the snapshot stays empty, and collect() then returns an empty
        // string.
        if (sensorManager != null) {
            // -1 is Sensor.TYPE_ALL, which requests sensors of every type.
            final List<Sensor> sensorList = sensorManager.getSensorList(-1);
            if (sensorList != null) {
                final int next = position + 95;
                counter = next % 128;
                final Iterator<Sensor> iterator = sensorList.iterator();
                if (next % 2 == 0) {
                    final int n = 20 / 0;
                }
                while (iterator.hasNext()) {
                    final Sensor sensor = iterator.next();
                    final SensorInfo sensorInfo = new SensorInfo();
                    sensorInfo.name = sensor.getName();
                    // Version and range are stored as text so that SensorInfo.toString can hand
                    // all four fields to the formatter as strings.
                    sensorInfo.version = String.valueOf(sensor.getVersion());
                    sensorInfo.vendor = sensor.getVendor();
                    sensorInfo.maxRange = String.valueOf(sensor.getMaximumRange());
                    list.add(sensorInfo);
                    counter = (position + 37) % 128;
                }
            }
        }
        this.sensors = list;
        final int next = position + 79;
        counter = next % 128;
        if (next % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    /**
     * Returns the cached instance when one exists, ignoring the given context and formatter;
     * otherwise it builds one from them and caches it.
     */
    public static SensorInfoCollector getInstance(final Context context, final DataFormatter button) {
        final int next = position + 67;
        counter = next % 128;
        final int check = tempIndex + 81;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            final SensorInfoCollector current = instance;
            final int length = ((Object[]) null).length;
            if (current != null) {
                return instance;
            }
            counter = (position + 121) % 128;
        }
        else if (instance != null) {
            return instance;
        }
        instance = new SensorInfoCollector(context, button);
        stateIndex = (tempIndex + 55) % 128;
        return instance;
    }
    
    @Override
    public String collect() {
        final int next = tempIndex + 15;
        stateIndex = next % 128;
        boolean build;
        if (next % 2 == 0) {
            final boolean empty = this.sensors.isEmpty();
            final int length = ((Object[]) null).length;
            if (!empty) {
                counter = (position + 27) % 128;
                build = true;
            }
            else {
                counter = (position + 123) % 128;
                build = false;
            }
            if (!build) {
                counter = (position + 113) % 128;
            }
        }
        else if (this.sensors.isEmpty()) {
            final int check = position + 65;
            counter = check % 128;
            build = check % 2 == 0;
        }
        else {
            build = true;
        }
        // An empty snapshot returns "" without touching the formatter. If the empty case reaches
        // the loop instead, the result is still "", because trimming an empty string leaves it
        // empty.
        if (!build) {
            final int check = tempIndex + 113;
            stateIndex = check % 128;
            if (check % 2 == 0) {
                ((SensorInfoCollector) null).hashCode();
            }
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        for (final SensorInfo sensorInfo : this.sensors) {
            counter = (position + 9) % 128;
            tempIndex = (stateIndex + 23) % 128;
            // Each entry combines the label registered for sensors with the sensor's own formatted
            // fields, followed by the formatter's separator.
            sb.append(this.button.formatEntry(LabelRegistry.getInstance().getLabel(LabelRegistry.SENSORS), sensorInfo.toString()));
            sb.append(this.button.separator());
        }
        final String string = sb.toString();
        // Removes exactly one trailing character, which is the whole separator when the separator
        // is one character. For example, with ';', entries A and B give "A;B;", which becomes
        // "A;B". Math.max keeps the end index at 0 for an empty string instead of -1.
        final String result = string.substring(0, Math.max(0, string.length() - 1));
        stateIndex = (tempIndex + 17) % 128;
        return result;
    }
    
    // Decodes character pairs through the substitution table; an odd last character is only shifted.
    private static String decode(final byte shift, int length, final String encoded) {
        final int next = counter + 23;
        position = next % 128;
        final boolean safe;
        if (next % 2 != 0) {
            final int value = stateIndex >> 50;
            tempIndex = value << 26468;
            safe = value >> 4 == 0;
        }
        else {
            final int value = stateIndex + 39;
            tempIndex = value % 128;
            safe = value % 2 == 0;
        }
        if (!safe) {
            final int size = ((Object[]) null).length;
        }
        final char[] chars = encoded != null ? encoded.toCharArray() : null;
        final char[] table = alphabet;
        final char keyValue = keyChar;
        // The output has exactly the requested length, so encoded must supply at least that many
        // characters.
        final char[] out = new char[length];
        // An odd length handles the last character first and reduces length so that only whole
        // pairs remain. For example, length 5 fills out[4] by subtracting shift and then processes
        // the pairs that start at 0 and 2.
        if (length % 2 != 0) {
            final int step = counter + 29;
            position = step % 128;
            counter = (position + 37) % 128;
            tempIndex = (stateIndex + 19) % 128;
            length--;
            out[length] = (char)(chars[length] - shift);
        }
        if (length > 1) {
            tempIndex = (stateIndex + 29) % 128;
            for (int i = 0; i < length; i += 2) {
                final int step = counter + 95;
                position = step % 128;
                final int state;
                final int pairIndex;
                if (step % 2 != 0) {
                    state = tempIndex % 110 / 3757;
                    pairIndex = i << 1;
                }
                else {
                    state = (tempIndex + 37) % 128;
                    pairIndex = i + 1;
                }
                stateIndex = state;
                final char first = chars[i];
                final char second = chars[pairIndex];
                // Two identical characters skip the table and are only shifted.
                if (first == second) {
                    tempIndex = (state + 11) % 128;
                    out[i] = (char)(first - shift);
                    out[pairIndex] = (char)(second - shift);
                    stateIndex = (tempIndex + 11) % 128;
                }
                else {
                    // Each character is mapped to a row and a column, and the branches below
                    // decide how the pair is rebuilt from them. GradientCard0 turns a row and a
                    // column into an index into alphabet.
                    final int firstRow = CommonStatusCodes.GradientDnsDTO(first, keyValue);
                    final int firstColumn = CommonStatusCodes.Data(first, keyValue);
                    final int secondRow = CommonStatusCodes.GradientDnsDTO(second, keyValue);
                    final int secondColumn = CommonStatusCodes.Data(second, keyValue);
                    // Same column: each row is moved by GradientCard1 while the column is kept.
                    if (firstColumn == secondColumn) {
                        final int firstShifted = CommonStatusCodes.GradientCard1(firstRow, keyValue);
                        final int secondShifted = CommonStatusCodes.GradientCard1(secondRow, keyValue);
                        final int firstIndex = CommonStatusCodes.GradientCard0(firstShifted, firstColumn, keyValue);
                        final int secondIndex = CommonStatusCodes.GradientCard0(secondShifted, secondColumn, keyValue);
                        out[i] = table[firstIndex];
                        out[pairIndex] = table[secondIndex];
                        stateIndex = (tempIndex + 31) % 128;
                    }
                    else if (firstRow != secondRow) {
                        final int firstIndex = CommonStatusCodes.GradientCard0(firstRow, secondColumn, keyValue);
                        final int secondIndex = CommonStatusCodes.GradientCard0(secondRow, firstColumn, keyValue);
                        out[i] = table[firstIndex];
                        out[pairIndex] = table[secondIndex];
                    }
                    else {
                        final int firstShifted = CommonStatusCodes.GradientCard1(firstColumn, keyValue);
                        final int secondShifted = CommonStatusCodes.GradientCard1(secondColumn, keyValue);
                        final int firstIndex = CommonStatusCodes.GradientCard0(firstRow, firstShifted, keyValue);
                        final int secondIndex = CommonStatusCodes.GradientCard0(secondRow, secondShifted, keyValue);
                        out[i] = table[firstIndex];
                        out[pairIndex] = table[secondIndex];
                    }
                }
                counter = (position + 35) % 128;
            }
        }
        return new String(out);
    }
    
    // XORs each character with its index, the seed and the key.
    private static String transform(final char[] encoded, final int seed) {
        // The output always has the same length as the input.
        final char[] out = new char[encoded.length];
        int i = 0;
        while (i < encoded.length) {
            final int step = position + 115;
            counter = step % 128;
            if (step % 2 == 0) {
                out[i] = (char)(encoded[i] ^ i - seed ^ SensorInfoCollector.key);
                i += 116;
                continue;
            }
            // Java precedence reads this as encoded[i] ^ (i * seed) ^ key. The char cast keeps
            // only the low 16 bits, so only those bits of the long key affect the result.
            out[i] = (char)(encoded[i] ^ i * seed ^ SensorInfoCollector.key);
            i++;
        }
        final String s = new String(out);
        position = (counter + 61) % 128;
        return s;
    }
    
    static void initKey() {
        key = -8512559450283484935L;
    }
    
    /**
     * Holds one sensor's fields as text; as an inner class it reaches the enclosing collector's
     * formatter.
     */
    final class SensorInfo
    {
        String maxRange;
        String name;
        String vendor;
        String version;
        
        private SensorInfo() {
        }
        
        @Override
        public final String toString() {
            // StringBuilder.append turns a null field into the text "null", so formatFields always
            // receives four non-null strings.
            return SensorInfoCollector.this.button.formatFields(new StringBuilder().append(this.name).toString(), new StringBuilder().append(this.vendor).toString(), new StringBuilder().append(this.version).toString(), new StringBuilder().append(this.maxRange).toString());
        }
    }
}
