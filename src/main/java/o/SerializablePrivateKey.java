package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

@SuppressWarnings("ALL")
public class SerializablePrivateKey implements PrivateKey {

    private static final long serialVersionUID = 1L;
    private transient Formatter formatter;
    private transient KeyParameters keyRef;

    public SerializablePrivateKey(
            EncodedKeyInfo info)
            throws IOException {
        init(info);
    }

    private void init(
            EncodedKeyInfo info)
            throws IOException {
        this.formatter = info.getFormatter();
        this.keyRef = (KeyParameters) KeyParameterFactory.createKey(info);
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        init(EncodedKeyInfo.fromBytes((byte[]) in.readObject()));
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof SerializablePrivateKey) {
            SerializablePrivateKey other = (SerializablePrivateKey) o;
            return keyRef.getAlgorithmId() == other.keyRef.getAlgorithmId() && ByteArrays.areEqual(this.keyRef.getKeyData(), other.keyRef.getKeyData()) ;
        }

        return false;
    }

    public final String getAlgorithm() {
        return AlgorithmNames.nameOf(keyRef.getAlgorithmId());
    }
    /**
     * Return the encoded representation of this key, or null if it cannot be encoded.
     */
    public byte[] getEncoded() {
        try {
            return KeyInfoFactory.createKeyInfo(keyRef, formatter).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Return the format for this key.
     *
     * @return an empty string
     */
    public String getFormat() {
        return "";
    }

    public int hashCode() {
        return keyRef.getAlgorithmId() + 37 * ByteArrays.hash(this.keyRef.getKeyData());
    }
}
