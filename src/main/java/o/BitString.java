package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERBitString;

/**
 * An ASN.1 BIT STRING, held and encoded by the library's DERBitString.
 */
public class BitString extends EncodableObject {
    private final DERBitString value;

    public BitString(byte[] bytes) {
        this.value = new DERBitString(bytes);
    }

    /**
     * The DER encoding of [obj] as the bits.
     */
    public BitString(AlgorithmParamsHolder obj) throws IOException {
        this(obj.encodable().getEncoded());
    }

    BitString(ASN1BitString bitString) {
        this.value = new DERBitString(bitString.getBytes(), bitString.getPadBits());
    }

    /**
     * A bit string as is, the bit string form of an ASN.1 object, or the bit string encoded in a
     * byte array; null stays null.
     */
    public static BitString getInstance(Object obj) {
        return instanceOf(obj, BitString.class);
    }

    public byte[] getBytes() {
        return value.getBytes();
    }

    @Override
    void encode(CodedWriter out, boolean withTag) throws IOException {
        byte[] encoding = value.getEncoded(ASN1Encoding.DER);
        // The BIT STRING tag is one octet; without it the value starts at its length octets.
        if (withTag) {
            out.write(encoding, 0, encoding.length);
        } else {
            out.write(encoding, 1, encoding.length - 1);
        }
    }

    @Override
    boolean isEqualTo(EncodableObject other) {
        return (other instanceof BitString) && value.equals(((BitString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
