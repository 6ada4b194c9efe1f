package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 OBJECT IDENTIFIER in its dotted form ("1.3.14.3.2.26"). The arcs are checked when the
 * identifier is encoded.
 */
public class ObjectIdentifier extends EncodableObject {
    private final String identifier;

    public ObjectIdentifier(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        this.identifier = identifier;
    }

    /**
     * An identifier as is, the identifier form of an ASN.1 object, or the identifier encoded in a
     * byte array; null stays null.
     */
    public static ObjectIdentifier getInstance(Object obj) {
        return instanceOf(obj, ObjectIdentifier.class);
    }

    public String getId() {
        return identifier;
    }

    /**
     * The identifier one or more arcs below this one.
     */
    public ObjectIdentifier branch(String branchId) {
        return new ObjectIdentifier(identifier + "." + branchId);
    }

    /**
     * Whether this identifier lies below the given one.
     */
    public boolean on(ObjectIdentifier stem) {
        String stemId = stem.getId();
        return identifier.length() > stemId.length() && identifier.charAt(stemId.length()) == '.'
                && identifier.startsWith(stemId);
    }

    private byte[] contents() throws IOException {
        String[] arcs = identifier.split("\\.", -1);
        if (arcs.length < 2) {
            throw new IOException("string " + identifier + " not an OID");
        }
        BigInteger[] values = new BigInteger[arcs.length];
        for (int i = 0; i < arcs.length; i++) {
            if (arcs[i].isEmpty() || !arcs[i].chars().allMatch(Character::isDigit)) {
                throw new IOException("string " + identifier + " not an OID");
            }
            values[i] = new BigInteger(arcs[i]);
        }
        int first = values[0].intValue();
        if (values[0].compareTo(BigInteger.valueOf(2)) > 0
                || (first < 2 && values[1].compareTo(BigInteger.valueOf(40)) >= 0)) {
            throw new IOException("string " + identifier + " not an OID");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeArc(out, values[1].add(BigInteger.valueOf(first * 40L)));
        for (int i = 2; i < values.length; i++) {
            writeArc(out, values[i]);
        }
        return out.toByteArray();
    }

    // Base 128, high bit set on every octet but the last.
    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        int groups = (arc.bitLength() + 6) / 7;
        if (groups == 0) {
            out.write(0);
            return;
        }
        for (int i = groups - 1; i >= 0; i--) {
            int group = arc.shiftRight(i * 7).intValue() & 0x7f;
            out.write(i == 0 ? group : group | 0x80);
        }
    }

    @Override
    void encode(CodedWriter out, boolean withTag) throws IOException {
        // OBJECT IDENTIFIER
        out.writeEncoded(withTag, 0x06, contents());
    }

    @Override
    boolean isEqualTo(EncodableObject other) {
        return (other instanceof ObjectIdentifier) && identifier.equals(((ObjectIdentifier) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
