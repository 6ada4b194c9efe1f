package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of the ASN.1 objects: each one has a primitive (DER) form, and two objects are equal when
 * their primitive forms are.
 */
public abstract class BaseSequence implements AlgorithmParamsHolder {

    public abstract EncodableObject toEncodableObject();

    @Override
    public EncodableObject encodable() {
        return toEncodableObject();
    }

    /**
     * The DER encoding of this object.
     */
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ProtoStreamWriter(bytes).writePrimitive(toEncodableObject(), true);
        return bytes.toByteArray();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AlgorithmParamsHolder)) {
            return false;
        }
        return toEncodableObject().isEqualTo(((AlgorithmParamsHolder) obj).encodable());
    }

    @Override
    public int hashCode() {
        return toEncodableObject().hashCode();
    }
}
