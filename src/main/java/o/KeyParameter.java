/*
 * Holds a key as a private byte array for the cipher library, copied from a slice of the caller's
 * array at construction.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;

public class KeyParameter implements CipherParameters {
    private byte[] data;

    public KeyParameter(byte[] data) {
        this(data, 0, data.length);
    }

    public KeyParameter(byte[] data, int off, int len) {
        this.data = new byte[len];
        System.arraycopy(data, off, this.data, 0, len);
    }

    /**
     * Returns the stored array itself, so changes made by a caller alter the key held here.
     */
    public byte[] getKey() {
        return this.data;
    }
}
