package o;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public class AppIndexApi
extends AsymmetricKeyParameter {
    final byte[] data;

    public AppIndexApi(byte[] byArray) {
        super(false);
        this.data = Arrays.clone(byArray);
    }

    public byte[] getData() {
        return Arrays.clone(this.data);
    }
}
