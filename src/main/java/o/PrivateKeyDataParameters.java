/*
 * Result object holding a byte array that is copied both on construction and on each getData call,
 * so outside changes never reach the stored bytes; a null array throws NullPointerException.
 */
package o;

import java.util.Arrays;

public class PrivateKeyDataParameters extends AppIndexApi$ActionResult {
    private final byte[] data;

    public PrivateKeyDataParameters(byte[] data, String str) {
        super(true, str);
        this.data = Arrays.copyOf(data, data.length);
    }

    public byte[] getData() {
        return Arrays.copyOf(this.data, this.data.length);
    }
}
