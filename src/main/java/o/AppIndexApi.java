package o;

public class AppIndexApi
extends KeyParameters {
    final byte[] data;

    public AppIndexApi(byte[] byArray) {
        super(false);
        this.data = ByteArrays.clone(byArray);
    }

    public byte[] getData() {
        return ByteArrays.clone(this.data);
    }
}
