/*
 * Wraps a Bouncy Castle qTESLA private key as a java.security.PrivateKey that can go through Java
 * serialization. The parsed parameters and the PKCS#8 attribute set are both transient.
 * writeObject therefore stores the key's encoded PrivateKeyInfo bytes, and readObject parses them
 * back through the same init path the constructor uses. Equality and hashing compare the security
 * category and the secret bytes. The algorithm name is derived from the category.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

@SuppressWarnings("ALL")
public class SerializablePrivateKey implements PrivateKey {

    private static final long serialVersionUID = 1L;
    /**
     * Attribute set taken from the incoming PrivateKeyInfo and handed back to the encoder, so
     * re-encoding carries the same attributes.
     */
    private transient ASN1Set formatter;
    /**
     * The cast in init requires the info to describe a qTESLA key; any other key type makes init
     * throw ClassCastException.
     */
    private transient QTESLAPrivateKeyParameters keyRef;

    public SerializablePrivateKey(
            PrivateKeyInfo info)
            throws IOException {
        init(info);
    }

    private void init(
            PrivateKeyInfo info)
            throws IOException {
        this.formatter = info.getAttributes();
        this.keyRef = (QTESLAPrivateKeyParameters) PrivateKeyFactory.createKey(info);
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Restores the default fields first, then reads the encoded bytes in the same order
        // writeObject wrote them, rebuilding both transient fields.
        in.defaultReadObject();
        init(PrivateKeyInfo.getInstance((byte[]) in.readObject()));
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        // defaultWriteObject skips transient fields, so the key travels as its encoded
        // PrivateKeyInfo bytes.
        out.writeObject(this.getEncoded());
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof SerializablePrivateKey) {
            SerializablePrivateKey other = (SerializablePrivateKey) o;
            // Keys are equal only when they share a security category and their secret byte arrays
            // match element by element.
            return keyRef.getSecurityCategory() == other.keyRef.getSecurityCategory() && ByteArrays.areEqual(this.keyRef.getSecret(), other.keyRef.getSecret()) ;
        }

        return false;
    }

    public final String getAlgorithm() {
        return QTESLASecurityCategory.getName(keyRef.getSecurityCategory());
    }
    /**
     * Return the encoded representation of this key, or null if it cannot be encoded.
     */
    public byte[] getEncoded() {
        try {
            // Builds a fresh PrivateKeyInfo from the parameters and stored attributes on every
            // call; an IOException while encoding yields null.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(keyRef, formatter).getEncoded();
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
        // Mixes the category with a hash of the secret, so keys that equals treats as equal
        // produce equal hashes.
        return keyRef.getSecurityCategory() + 37 * ByteArrays.hash(this.keyRef.getSecret());
    }
}
