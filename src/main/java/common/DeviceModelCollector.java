/*
 * Reports the device's model name as this collector's value. getValue calls collect, which builds
 * the name from Build.MANUFACTURER and Build.MODEL through buildModelName, logs it and returns it.
 * buildModelName title-cases the parts with normalizeName and joins them with a string decoded by
 * decodeIndices. getValidators pairs the value with CollectorValidators.Device.MODEL. Most methods
 * also rewrite the shared static counters flowIndex and flowCounter, each set as a sum modulo 128.
 */
package common;

import android.os.Build;
import android.text.TextUtils;

class DeviceModelCollector extends BaseCollector {
    // Control-flow state used by the obfuscated branches
    private static int flowIndex = 1;
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Subtracted from every table entry that decodeIndices selects, after the index is computed.
     */
    private static int charOffset = 230;
    private static int flowCounter;
    /**
     * Lookup table that decodeIndices indexes into; its single entry means every computed index
     * must land on zero.
     */
    private static char[] charTable = {'\u0106'};

    // Decodes an obfuscated string from indices into charTable, read back to front.
    private static String decodeIndices(byte[] bytes, char[] chars, int[] ints, int offset) {
        char[] table = charTable;
        int shift = charOffset;
        boolean byteInput = useByteInput;
        int index = 0;
        if (byteInput) {
            int temp = flowCounter + 85;
            flowIndex = temp % 128;
            temp %= 2;
            int length = bytes.length;
            char[] result = new char[length];
            while (index < length) {
                int temp2 = flowIndex + 17;
                flowCounter = temp2 % 128;
                if (temp2 % 2 != 0) {
                    result[index] = (char) (table[bytes[length / 1 << index] << offset] << shift);
                    index += 118;
                    continue;
                }
                // Output runs front to back while input is read back to front, so for a 3-byte
                // input result[0] comes from bytes[2] and result[2] from bytes[0].
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                index++;
            }
            return new String(result);
        }
        if (useCharInput) {
            int temp = flowIndex + 9;
            flowCounter = temp % 128;
            temp %= 2;
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // The char and int paths subtract the offset from each input value to get the
                // table index, where the byte path adds it.
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
        }
        return new String(result);
    }

    protected DeviceModelCollector(CollectorConfig collectorConfig, Optional optional) {
        super(collectorConfig, optional);
    }

    private String buildModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (manufacturer == null) {
            int temp = flowIndex + 87;
            flowCounter = temp % 128;
            if (temp % 2 != 0) {
                int i = 92 / 0;
            }
            // A missing manufacturer becomes empty, and every string starts with the empty string,
            // so the model alone is returned below.
            manufacturer = "";
        }
        if (model == null) {
            int temp = flowIndex + 125;
            flowCounter = temp % 128;
            temp %= 2;
            model = "";
        }
        // The check is case-sensitive: manufacturer "samsung" with model "samsung X1" gives
        // "Samsung X1", while "Google" with "Pixel 7" gives "Google", the decoded separator, then
        // "Pixel 7" unchanged.
        if (model.startsWith(manufacturer)) {
            return normalizeName(model);
        }
        return normalizeName(manufacturer)
                + decodeIndices(new byte[]{-127}, null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128).intern() + model;
    }

    // Upper-cases the first letter of every word.
    private String normalizeName(String str) {
        int temp = flowCounter + 123;
        flowIndex = temp % 128;
        boolean empty;
        if (temp % 2 == 0) {
            empty = TextUtils.isEmpty(str);
            int length = ((Object[]) null).length;
        } else {
            empty = TextUtils.isEmpty(str);
        }
        // Null or empty input is returned as given, so a null name stays null.
        if (empty) {
            int temp2 = flowIndex + 33;
            flowCounter = temp2 % 128;
            if (temp2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        }
        char[] chars = str.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        int length = chars.length;
        int temp3 = flowIndex + 11;
        flowCounter = temp3 % 128;
        temp3 %= 2;
        boolean capitalizeNext = true;
        for (int i = 0; i < length; i++) {
            char c = chars[i];
            // The flag is only re-armed by whitespace, and non-letters leave it set. For "4k tv":
            // '4' is copied and the flag stays set, 'k' becomes 'K', the space re-arms it, and 't'
            // becomes 'T', giving "4K Tv". Later letters keep their case, so "iPhone" becomes
            // "IPhone".
            if (!capitalizeNext || !Character.isLetter(c)) {
                if (Character.isWhitespace(c)) {
                    int temp4 = flowCounter + 79;
                    flowIndex = temp4 % 128;
                    temp4 %= 2;
                    capitalizeNext = true;
                }
                stringBuilder.append(c);
            } else {
                int temp4 = flowIndex + 117;
                flowCounter = temp4 % 128;
                temp4 %= 2;
                stringBuilder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected Validators getValidators() {
        int temp = flowIndex + 85;
        flowCounter = temp % 128;
        temp %= 2;
        // The same shared validator set is returned on every call.
        Validators validators = CollectorValidators.Device.MODEL;
        int temp2 = flowIndex + 15;
        flowCounter = temp2 % 128;
        if ((temp2 % 2 != 0 ? 99 : 44) != 99) {
            return validators;
        }
        int length = ((Object[]) null).length;
        return validators;
    }

    @Override
    protected Object getValue() {
        int temp = flowIndex + 125;
        flowCounter = temp % 128;
        temp %= 2;
        // The name is rebuilt from Build fields and logged on every call; nothing is cached.
        String value = collect();
        int temp2 = flowIndex + 71;
        flowCounter = temp2 % 128;
        temp2 %= 2;
        return value;
    }

    protected String collect() {
        int temp = flowCounter + 89;
        flowIndex = temp % 128;
        String modelName;
        String message;
        if (temp % 2 != 0) {
            modelName = buildModelName();
            message = String.format("Collectors > Model: %s", modelName);
        } else {
            modelName = buildModelName();
            Object[] args = new Object[0];
            args[0] = modelName;
            message = String.format("Collectors > Model: %s", args);
        }
        // Logging happens before returning, so each collection leaves one "Collectors > Model" log
        // line.
        Logger2.log(message);
        return modelName;
    }
}
