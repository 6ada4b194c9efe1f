package o;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AppIndexApi
extends AsymmetricKeyParameter {
    final byte[] data;

    public AppIndexApi(byte[] byArray) {
        super(false);
        this.data = ByteArrays.clone(byArray);
    }

    public byte[] getData() {
        return ByteArrays.clone(this.data);
    }
}
