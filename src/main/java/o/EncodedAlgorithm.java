package o;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER, kept as its two's-complement octets.
 */
public class EncodedAlgorithm extends EncodableObject {
    private final byte[] bytes;

    public EncodedAlgorithm(long value) {
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public EncodedAlgorithm(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    /**
     * An integer as is, the integer form of an ASN.1 object, or the integer encoded in a byte
     * array; null stays null.
     */
    public static EncodedAlgorithm getInstance(Object obj) {
        return instanceOf(obj, EncodedAlgorithm.class);
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    public boolean hasValue(BigInteger x) {
        return x != null && getValue().equals(x);
    }

    /**
     * The value as an int; a value out of the int range throws.
     */
    public int intValue() {
        return getValue().intValueExact();
    }

    public long longValue() {
        return getValue().longValueExact();
    }

    @Override
    void encode(CodedWriter out, boolean withTag) throws IOException {
        // INTEGER
        out.writeEncoded(withTag, 0x02, bytes);
    }

    @Override
    boolean isEqualTo(EncodableObject other) {
        return (other instanceof EncodedAlgorithm) && Arrays.equals(bytes, ((EncodedAlgorithm) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
