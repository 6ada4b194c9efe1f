/*
 * Reads the device's build properties (manufacturer, model, product, hardware and OS release)
 * once, into a single shared object that is built when the class loads. It then turns them into a
 * JSONObject together with a serial and the build time. Most methods also step the static counters
 * offsetA and offsetB. Each counter is kept in 0..127 by % 128, so the sums they feed never
 * overflow. toJson gets two of its key names from toText, which decodes them with the keyWords
 * table.
 */
package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;

import support.CharBlockCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildInfo {
    /**
     * The only instance. The private constructor runs once, in the static block, so its fields
     * hold the values read at class load.
     */
    public static final BuildInfo instance;
    private String manufacturer;
    private String model;
    private String product;
    private String hardware;
    private String version;
    // counters stepped on every call; their parity picks the branch taken
    private static int offsetA = 1;
    private static int offsetB;
    /**
     * Key table that toText copies for each decode.
     */
    private static int[] keyWords;

    static {
        // Fills keyWords before instance is created, so the table exists before anything can reach
        // toText through instance.
        initKeyWords();
        instance = new BuildInfo();
        int i = offsetA + 69;
        offsetB = i % 128;
        int i2 = i % 2;
    }

    /**
     * Each property is read through its static reader and stored through its setter, so every
     * field holds one value from class-load time from then on.
     */
    private BuildInfo(){
        setManufacturer(readManufacturer());
        setModel(readModel());
        setProduct(readProduct());
        setHardware(readHardware());
        setVersion(readVersion());
    }

    /**
     * Gets the serial from DeviceIdUtil for the given context. It is not stored in a field, so
     * each toJson call asks for it again.
     */
    public static String readSerial(Context context) {
        int i = offsetA + 111;
        offsetB = i % 128;
        String serial = DeviceIdUtil.getOrGenerateSerial(context);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return serial;
    }

    public static String readManufacturer() {
        int i = offsetA + 107;
        offsetB = i % 128;
        String str = Build.MANUFACTURER;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = offsetA + 123;
        offsetB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public static String readModel() {
        int i = offsetB + 49;
        offsetA = i % 128;
        int i2 = i % 2;
        String str = Build.MODEL;
        int i3 = offsetA + 69;
        offsetB = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public static String readProduct() {
        int i = offsetA + 69;
        offsetB = i % 128;
        String str = Build.PRODUCT;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public static String readHardware() {
        int i = offsetA + 91;
        offsetB = i % 128;
        String str = Build.HARDWARE;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /**
     * Returns the release string from Build.VERSION.RELEASE, not the numeric SDK level.
     */
    public static String readVersion() {
        int i = offsetA + 19;
        offsetB = i % 128;
        int i2 = i % 2;
        String str = Build.VERSION.RELEASE;
        int i3 = offsetB + 119;
        offsetA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Returns the value stored by the constructor. Since the setters are public, it may have been
     * replaced since then.
     */
    public String getManufacturer() {
        int i = offsetB + 15;
        offsetA = i % 128;
        String str = manufacturer;
        if (i % 2 == 0) {
            int quotient = 39 / 0;
        }
        return str;
    }

    public void setManufacturer(String str) {
        int i = offsetB + 15;
        offsetA = i % 128;
        manufacturer = str;
        if (i % 2 == 0) {
            int quotient = 4 / 0;
        }
        int i2 = offsetB + 3;
        offsetA = i2 % 128;
        i2 %= 2;
    }

    public String getModel() {
        int i = offsetA + 115;
        offsetB = i % 128;
        String str = model;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    public void setModel(String str) {
        int i = offsetB + 55;
        offsetA = i % 128;
        int i2 = i % 2;
        model = str;
        int i3 = offsetA + 73;
        offsetB = i3 % 128;
        i3 %= 2;
    }

    public String getProduct() {
        int i = offsetB + 29;
        offsetA = i % 128;
        String str = product;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public void setProduct(String str) {
        int i = offsetA + 25;
        offsetB = i % 128;
        int i2 = i % 2;
        product = str;
        int i3 = offsetB + 105;
        offsetA = i3 % 128;
        if (i3 % 2 == 0) {
            int quotient = 11 / 0;
        }
    }

    public String getHardware() {
        int i = offsetB + 41;
        offsetA = i % 128;
        String str = hardware;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = offsetB + 93;
        offsetA = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public void setHardware(String str) {
        int i = offsetA + 121;
        offsetB = i % 128;
        hardware = str;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = offsetB + 17;
        offsetA = i3 % 128;
        i3 %= 2;
    }

    public String getVersion() {
        int i = offsetA + 15;
        offsetB = i % 128;
        int i1 = i % 2;
        String str = version;
        int i3 = offsetA + 63;
        offsetB = i3 % 128;
        if (i3 % 2 != 0) {
            int quotient = 30 / 0;
        }
        return str;
    }

    public void setVersion(String str) {
        int i = offsetB + 35;
        offsetA = i % 128;
        boolean z = i % 2 == 0;
        version = str;
        if (z) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds a new object on each call. Serial and build time are read live, while the other five
     * values come from the fields.
     */
    public JSONObject toJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("serial", readSerial(context));
            json.put("manufacturer", manufacturer);
            // The key for model is decoded by toText. The second argument is the number of chars
            // kept from the decoded text.
            json.put(toText(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 6).intern(), model);
            float complexValue = TypedValue.complexToFloat(0);
            // complexToFloat(0) gives 0.0, so the sign term is 0 and the length passed is 7 - 0 =
            // 7.
            json.put(toText(new int[]{}, 7 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)).intern(), product);
            json.put("hardware", hardware);
            json.put("version", version);
            // Build.TIME is the build's timestamp in milliseconds since the epoch.
            json.put("time", Build.TIME);
            int i = offsetA + 67;
            offsetB = i % 128;
            int i2 = i % 2;
        } catch (JSONException unused) {
            // the object is returned as far as it was filled
        }
        int i3 = offsetA + 19;
        offsetB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return json;
    }

    // decodes packed text in blocks of four chars with the key table
    private static String toText(int[] encoded, int i) {
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        // The key is a clone, so any change that CharBlockCipher.process makes to it stays out of
        // the shared keyWords.
        int[] key = (int[]) keyWords.clone();
        int i2 = offsetA + 53;
        offsetB = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; i4 < encoded.length; i4 += 2) {
            int i5 = offsetA + 91;
            offsetB = i5 % 128;
            i5 %= 2;
            block[0] = (char) (encoded[i4] >> 16);
            block[1] = (char) encoded[i4];
            block[2] = (char) (encoded[i4 + 1] >> 16);
            block[3] = (char) encoded[i4 + 1];
            // The false flag selects the cipher's decoding direction for this block, done in place
            // in block.
            CharBlockCipher.process(block, key, false);
            // Ints i4 and i4+1 map to chars 2*i4 .. 2*i4+3. For example, i4 = 2 fills chars 4 to
            // 7.
            chars[i4 << 1] = block[0];
            chars[(i4 << 1) + 1] = block[1];
            chars[(i4 << 1) + 2] = block[2];
            chars[(i4 << 1) + 3] = block[3];
            int i6 = offsetB + 65;
            offsetA = i6 % 128;
            i6 %= 2;
        }
        // Only the first i decoded chars form the result.
        return new String(chars, 0, i);
    }

    /**
     * Sets the key table. The static block calls it before any decode can happen.
     */
    static void initKeyWords() {
        keyWords = new int[]{};
    }
}
