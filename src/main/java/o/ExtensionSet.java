package o;

import java.io.IOException;
import java.util.Arrays;

/**
 * An ASN.1 OCTET STRING: the octets it holds.
 */
public abstract class ExtensionSet extends EncodableObject {
    final byte[] string;

    ExtensionSet(byte[] string) {
        if (string == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.string = string;
    }

    /**
     * An octet string as is, the octet-string form of an ASN.1 object, or the octet string
     * encoded in a byte array; null stays null.
     */
    public static ExtensionSet getInstance(Object obj) {
        if (obj == null || obj instanceof ExtensionSet) {
            return (ExtensionSet) obj;
        }
        if (obj instanceof AlgorithmParamsHolder) {
            EncodableObject primitive = ((AlgorithmParamsHolder) obj).encodable();
            if (primitive instanceof ExtensionSet) {
                return (ExtensionSet) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getOctets() {
        return string;
    }

    @Override
    boolean isConstructed() {
        return false;
    }

    @Override
    int encodedLength() throws IOException {
        return toDerBytes().length;
    }

    @Override
    void encode(CodedWriter out, boolean withTag) throws IOException {
        // OCTET STRING
        out.writeEncoded(withTag, 0x04, string);
    }

    @Override
    boolean isEqualTo(EncodableObject other) {
        return (other instanceof ExtensionSet) && Arrays.equals(string, ((ExtensionSet) other).string);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(string);
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder("#");
        for (byte b : string) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
