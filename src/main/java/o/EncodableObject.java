package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * A primitive ASN.1 value: it writes its own encoding and compares by value.
 */
public abstract class EncodableObject extends BaseSequence {

    EncodableObject() {
    }

    /** Whether the encoding holds other values; a primitive value holds none. */
    boolean isConstructed() {
        return false;
    }

    /** The length of the DER encoding, tag and length included. */
    int encodedLength() throws IOException {
        return toDerBytes().length;
    }

    abstract void encode(CodedWriter out, boolean withTag) throws IOException;

    abstract boolean isEqualTo(EncodableObject other);

    @Override
    public abstract int hashCode();

    /**
     * The definite-length (DER) form of this value.
     */
    EncodableObject toDefiniteForm() {
        return this;
    }

    @Override
    public final EncodableObject toEncodableObject() {
        return this;
    }

    public final boolean asn1Equals(EncodableObject other) {
        return this == other || (other != null && isEqualTo(other));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof AlgorithmParamsHolder) && isEqualTo(((AlgorithmParamsHolder) obj).encodable());
    }

    /**
     * The DER bytes of this value, tag and length included.
     */
    byte[] toDerBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        toDefiniteForm().encode(new ProtoStreamWriter(bytes), true);
        return bytes.toByteArray();
    }

    /**
     * [obj] as [type]: as is, the type's form of an ASN.1 object, or the value encoded in a byte
     * array; null stays null.
     */
    static <T extends EncodableObject> T instanceOf(Object obj, Class<T> type) {
        if (obj == null || type.isInstance(obj)) {
            return type.cast(obj);
        }
        if (obj instanceof AlgorithmParamsHolder) {
            EncodableObject primitive = ((AlgorithmParamsHolder) obj).encodable();
            if (type.isInstance(primitive)) {
                return type.cast(primitive);
            }
        } else if (obj instanceof byte[]) {
            try {
                return instanceOf(fromByteArray((byte[]) obj), type);
            } catch (IOException e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * Reads one encoded value. Sequences, integers, object identifiers, octet strings and bit
     * strings come back as their own classes; any other value keeps its encoding as it came.
     */
    public static EncodableObject fromByteArray(byte[] data) throws IOException {
        ASN1Primitive primitive;
        try {
            primitive = ASN1Primitive.fromByteArray(data);
        } catch (IllegalArgumentException | ClassCastException e) {
            throw new IOException("cannot recognise object in stream", e);
        }
        return convert(primitive);
    }

    private static EncodableObject convert(ASN1Primitive primitive) throws IOException {
        if (primitive instanceof ASN1Sequence) {
            ASN1Sequence sequence = (ASN1Sequence) primitive;
            EncodableVector vector = new EncodableVector(sequence.size());
            Enumeration<?> objects = sequence.getObjects();
            while (objects.hasMoreElements()) {
                vector.add(convert(((ASN1Encodable) objects.nextElement()).toASN1Primitive()));
            }
            return new MessageImpl(vector);
        }
        if (primitive instanceof ASN1Integer) {
            return new EncodedAlgorithm(((ASN1Integer) primitive).getValue());
        }
        if (primitive instanceof ASN1ObjectIdentifier) {
            return new ObjectIdentifier(((ASN1ObjectIdentifier) primitive).getId());
        }
        if (primitive instanceof ASN1OctetString) {
            return new OctetStringEncoder(((ASN1OctetString) primitive).getOctets());
        }
        if (primitive instanceof ASN1BitString) {
            return new BitString((ASN1BitString) primitive);
        }
        return new RawValue(primitive.getEncoded(ASN1Encoding.DER));
    }

    /**
     * A value of another type, kept as its complete encoding.
     */
    private static final class RawValue extends EncodableObject {
        private final byte[] encoding;

        RawValue(byte[] encoding) {
            this.encoding = encoding;
        }

        @Override
        boolean isConstructed() {
            return (encoding[0] & 0x20) != 0;
        }

        @Override
        int encodedLength() {
            return encoding.length;
        }

        @Override
        void encode(CodedWriter out, boolean withTag) throws IOException {
            if (withTag) {
                out.write(encoding, 0, encoding.length);
                return;
            }
            // Without its tag the value starts at its length octets.
            int offset = 1;
            if ((encoding[0] & 0x1f) == 0x1f) {
                while ((encoding[offset] & 0x80) != 0) {
                    offset++;
                }
                offset++;
            }
            out.write(encoding, offset, encoding.length - offset);
        }

        @Override
        boolean isEqualTo(EncodableObject other) {
            return (other instanceof RawValue) && Arrays.equals(encoding, ((RawValue) other).encoding);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(encoding);
        }
    }
}
