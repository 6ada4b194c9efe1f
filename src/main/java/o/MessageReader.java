package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * An ASN.1 SEQUENCE: its elements in order, read by position or in turn.
 */
public abstract class MessageReader extends EncodableObject implements Iterable<AlgorithmParamsHolder> {
    final AlgorithmParamsHolder[] elements;

    protected MessageReader() {
        this.elements = new AlgorithmParamsHolder[0];
    }

    protected MessageReader(AlgorithmParamsHolder element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new AlgorithmParamsHolder[] {element};
    }

    protected MessageReader(EncodableVector vector) {
        if (vector == null) {
            throw new NullPointerException("'vector' cannot be null");
        }
        this.elements = vector.toArray();
    }

    protected MessageReader(AlgorithmParamsHolder[] elements) {
        if (elements == null) {
            throw new NullPointerException("'elements' cannot be null");
        }
        for (AlgorithmParamsHolder element : elements) {
            if (element == null) {
                throw new NullPointerException("'elements' cannot contain null");
            }
        }
        this.elements = elements.clone();
    }

    /**
     * A sequence as is, the sequence form of an ASN.1 object, or the sequence encoded in a byte
     * array; null stays null.
     */
    public static MessageReader getInstance(Object obj) {
        if (obj == null || obj instanceof MessageReader) {
            return (MessageReader) obj;
        }
        if (obj instanceof AlgorithmParamsHolder) {
            EncodableObject primitive = ((AlgorithmParamsHolder) obj).encodable();
            if (primitive instanceof MessageReader) {
                return (MessageReader) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The sequence inside a tagged object, as the library reads it (explicitly or implicitly tagged).
     */
    public static MessageReader getInstance(ASN1TaggedObject taggedObject, boolean explicit) {
        try {
            return getInstance(fromByteArray(ASN1Sequence.getInstance(taggedObject, explicit).getEncoded(ASN1Encoding.DER)));
        } catch (IOException e) {
            throw new IllegalArgumentException("failed to construct sequence from tagged object: " + e.getMessage());
        }
    }

    public AlgorithmParamsHolder getElement(int index) {
        return elements[index];
    }

    public int size() {
        return elements.length;
    }

    public Enumeration getObjects() {
        return new Enumeration() {
            private int index;

            @Override
            public boolean hasMoreElements() {
                return index < elements.length;
            }

            @Override
            public Object nextElement() {
                if (index < elements.length) {
                    return elements[index++];
                }
                throw new NoSuchElementException();
            }
        };
    }

    public AlgorithmParamsHolder[] toArray() {
        return elements.clone();
    }

    @Override
    public Iterator<AlgorithmParamsHolder> iterator() {
        return Arrays.asList(elements).iterator();
    }

    @Override
    EncodableObject toDefiniteForm() {
        return MessageImpl.getInstance(this);
    }

    @Override
    boolean isConstructed() {
        return true;
    }

    private byte[] contents() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedWriter writer = new ProtoStreamWriter(bytes);
        for (AlgorithmParamsHolder element : elements) {
            writer.writePrimitive(element.encodable(), true);
        }
        return bytes.toByteArray();
    }

    @Override
    void encode(CodedWriter out, boolean withTag) throws IOException {
        // SEQUENCE, constructed
        out.writeEncoded(withTag, 0x30, contents());
    }

    @Override
    boolean isEqualTo(EncodableObject other) {
        if (!(other instanceof MessageReader)) {
            return false;
        }
        MessageReader that = (MessageReader) other;
        if (size() != that.size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            EncodableObject mine = elements[i].encodable();
            EncodableObject theirs = that.elements[i].encodable();
            if (mine != theirs && !mine.toDefiniteForm().isEqualTo(theirs.toDefiniteForm())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (AlgorithmParamsHolder element : elements) {
            hash = hash * 257 ^ element.encodable().toDefiniteForm().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
