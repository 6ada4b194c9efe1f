/*
 * Wraps a parsed CertificateStructure and caches the option table from its body, so getAdjustable
 * can look up an ObjectIdentifier without parsing again. A holder is built from a structure or
 * from raw bytes. Raw bytes go through EncodingParser and CertificateStructure.getInstance. Both
 * fields are transient: Java serialization writes the encoded bytes, and on read it rebuilds the
 * structure and the cache from them. Equality and hash code delegate to the wrapped structure.
 */
package app;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.bouncycastle.cert.CertIOException;

public class CertificateHolder implements EncodedForm, Serializable {
    private static final long serialVersionUID = 20170722001L;
    /**
     * Derived from adTest in setTest and never assigned anywhere else.
     */
    private transient OptionTable advancedValue;
    private transient CertificateStructure adTest;

    public CertificateHolder(CertificateStructure structure) {
        setTest(structure);
    }

    public CertificateHolder(byte[] encoded) throws IOException {
        this(parseTest(encoded));
    }

    /**
     * A ClassCastException or IllegalArgumentException from parsing becomes a CertIOException that
     * keeps the cause and puts "malformed data: " before its message.
     */
    private static CertificateStructure parseTest(byte[] encoded) throws IOException {
        try {
            return CertificateStructure.getInstance(EncodingParser.parse(encoded));
        } catch (ClassCastException e) {
            throw new CertIOException("malformed data: " + e.getMessage(), e);
        } catch (IllegalArgumentException e2) {
            throw new CertIOException("malformed data: " + e2.getMessage(), e2);
        }
    }

    /**
     * The only writer of both fields; the constructors and readObject all pass through it, so the
     * cached table always belongs to the current structure.
     */
    private void setTest(CertificateStructure structure) {
        this.adTest = structure;
        this.advancedValue = structure.getBody().getOptions();
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Reads the encoded form written by writeObject and rebuilds the structure from it.
        setTest(CertificateStructure.getInstance(objectInputStream.readObject()));
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // Beyond the default fields, the encoding is the only payload, because both fields are
        // transient.
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return this.adTest.encode();
    }

    public CertificateStructure getTest() {
        return this.adTest;
    }

    public OptionEntry getAdjustable(ObjectIdentifier objectIdentifier) {
        OptionTable table = this.advancedValue;
        // A null table yields null instead of a lookup.
        if (table != null) {
            return table.lookup(objectIdentifier);
        }
        return null;
    }

    public CertificateField getBorderSelectors() {
        return this.adTest.getField();
    }

    public CustomData getCustomData() {
        return CustomData.from(this.adTest.getRawData());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateHolder)) {
            return false;
        }
        return this.adTest.equals(((CertificateHolder) obj).adTest);
    }

    @Override
    public int hashCode() {
        return this.adTest.hashCode();
    }
}
