package o;

/**
 * Converts between byte and short arrays whose elements are field elements in 0..255: a short
 * keeps its low byte, and a byte comes back as its unsigned value.
 */
public final class ArrayConversions {

    private ArrayConversions() {
    }

    public static byte[] toByteArray(short[] values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    public static byte[][] toByteMatrix(short[][] values) {
        byte[][] out = new byte[values.length][];
        for (int i = 0; i < values.length; i++) {
            out[i] = toByteArray(values[i]);
        }
        return out;
    }

    public static short[] toShortArray(byte[] values) {
        short[] out = new short[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (short) (values[i] & 0xff);
        }
        return out;
    }

    public static short[][] toShortMatrix(byte[][] values) {
        short[][] out = new short[values.length][];
        for (int i = 0; i < values.length; i++) {
            out[i] = toShortArray(values[i]);
        }
        return out;
    }
}
