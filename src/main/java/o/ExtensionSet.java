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
        return instanceOf(obj, ExtensionSet.class);
    }

    public byte[] getOctets() {
        return string;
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
