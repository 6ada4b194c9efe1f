/*
 * Holds a string alongside the boolean flag that the key-parameter superclass receives through its
 * constructor.
 */
package o;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AppIndexApi$ActionResult
extends AsymmetricKeyParameter {
    private final String value;

    protected AppIndexApi$ActionResult(boolean bl, String string) {
        super(bl);
        this.value = string;
    }

    public String getValue() {
        return this.value;
    }
}
