package o;

import java.io.IOException;

public class BeaconState$BeaconInfo extends RemoteResource {
    private static int seed;
    private static int cursor = 1;
    private static char[] chars = {'\u001d'};
    protected final String host;
    protected final int port;
    protected final String path;
    /**
     * Cached connection; null until the first getConnection call, then reused for the life of this
     * object.
     */
    private BeaconState connection;

    public BeaconState$BeaconInfo(String host, int port, String path, int timeout) {
        // The decode call runs inside super(...), before the fields below are assigned, so it can
        // only read static state.
        super("https://" + host + decode(new byte[]{0}, false, new int[]{0, 1, 0, 1}).intern() + port + path, timeout);
        this.host = host;
        this.port = port;
        this.path = path;
    }

    @Override
    public Connection getConnection() throws IOException {
        int seedInt = seed + 123;
        cursor = seedInt % 128;
        BeaconState current = this.connection;
        if (seedInt % 2 != 0) {
            if (current != null) {
                int seedInt2 = seed + 91;
                cursor = seedInt2 % 128;
                return current;
            }
        } else {
            // always throws a NullPointerException
            ((BeaconState$BeaconInfo) null).superHashCode();
            if (current != null) {
                int seedInt2 = seed + 91;
                cursor = seedInt2 % 128;
                return current;
            }
        }
        // Reached only when no connection is cached yet; proxy and timeout come from the
        // RemoteResource fields.
        this.connection = new BeaconState(this.proxy, this.host, this.port, this.path, this.timeout);
        int seedInt3 = seed + 103;
        cursor = seedInt3 % 128;
        if (seedInt3 % 2 == 0) {
            try {
                int i = 98 / 0;
                return this.connection;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return this.connection;
    }

    /**
     * settingNode holds start, length, delta and rotation in that order; a slice of chars of that
     * length is copied and then transformed in place, one step at a time.
     */
    private static String decode(byte[] arrayOfByte, boolean bool, int[] settingNode) {
        int i = 0;
        int start = settingNode[0];
        int end = settingNode[1];
        int delta = settingNode[2];
        int rotation = settingNode[3];
        char[] encodedStr = chars;
        char[] obj = new char[end];
        System.arraycopy(encodedStr, start, obj, 0, end);
        if (arrayOfByte != null) {
            int seedInt = cursor + 121;
            seed = seedInt % 128;
            char[] doubled = new char[end];
            char previous = '\0';
            for (int index = 0; index < end; index++) {
                if (arrayOfByte[index] == 1) {
                    // Each output char is twice the input char, plus one when the matching flag
                    // byte is 1, minus the previous output char, so every result depends on all
                    // earlier ones.
                    doubled[index] = (char) ((obj[index] << 1) + 1 - previous);
                } else {
                    doubled[index] = (char) ((obj[index] << 1) - previous);
                }
                previous = doubled[index];
            }
            obj = doubled;
        }
        if (rotation > 0) {
            int seedInt = seed + 5;
            cursor = seedInt % 128;
            char[] rotated = new char[end];
            if (seedInt % 2 == 0) {
                System.arraycopy(obj, 0, rotated, 1, end);
                int shifted = end << rotation;
                System.arraycopy(rotated, 0, obj, shifted, rotation);
                System.arraycopy(rotated, rotation, obj, 1, shifted);
            } else {
                System.arraycopy(obj, 0, rotated, 0, end);
                // Left rotation: with end 5 and rotation 2, split is 3, so chars 2..4 move to the
                // front and chars 0..1 move to the back.
                int split = end - rotation;
                System.arraycopy(rotated, 0, obj, split, rotation);
                System.arraycopy(rotated, rotation, obj, 0, split);
            }
        }
        if (bool) {
            char[] finalRes = new char[end];
            for (int index = 0; index < end; index++) {
                // Reverses the array, e.g. "abc" becomes "cba".
                finalRes[index] = obj[(end - index) - 1];
            }
            obj = finalRes;
        }
        if (1 == (delta > 0 ? 1 : 0)) {
            int seedInt3 = seed + 121;
            cursor = seedInt3 % 128;
            int seedInt4 = seedInt3 % 2;
            while (i < end) {
                // Subtracts delta from each char code; runs only when delta is positive.
                obj[i] = (char) (obj[i] - ((char) settingNode[2]));
                i++;
            }
        }
        return new String(obj);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
