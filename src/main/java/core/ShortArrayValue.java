/*
 * Holds a short array as a private key parameter, copying it on the way in and out.
 */
package core;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public class ShortArrayValue extends AsymmetricKeyParameter {
    final short[] values;

    public ShortArrayValue(short[] data) {
        super(true);
        // Cloned, so later changes to data don't reach values.
        this.values = Arrays.clone(data);
    }

    public short[] getValues() {
        return Arrays.clone(this.values);
    }
}
