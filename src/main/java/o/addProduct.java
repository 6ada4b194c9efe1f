package o;

import org.bouncycastle.crypto.CipherParameters;

public class addProduct implements CipherParameters {
    private byte[] data;

    public addProduct(byte[] data) {
        this(data, 0, data.length);
    }

    public addProduct(byte[] data, int off, int len) {
        this.data = new byte[len];
        System.arraycopy(data, off, this.data, 0, len);
    }

    public byte[] Data() {
        return this.data;
    }
}
