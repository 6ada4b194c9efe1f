/*
 * Value object holding an X500 name, a BigInteger and a byte array, any of which may be null. It
 * acts as a Bouncy Castle Selector whose match never accepts anything. Equality and hashing cover
 * all three fields, and a null field is allowed. clone makes a new instance that shares the same
 * field references, including the byte array.
 */
package o;

import java.math.BigInteger;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Selector;

class SignedKey implements Selector {
    private byte[] bytes;
    private X500Name customData;
    private BigInteger value;

    @Override
    public boolean equals(Object parent) {
        if (!(parent instanceof SignedKey)) {
            return false;
        }
        SignedKey other = (SignedKey) parent;
        // The array contents are compared with Arrays.areEqual; the name and number go through
        // equalsNullSafe, where two nulls are equal.
        return Arrays.areEqual(this.bytes, other.bytes) && equalsNullSafe(this.value, other.value) && equalsNullSafe(this.customData, other.customData);
    }

    public SignedKey(X500Name name, BigInteger serialNumber) {
        setFields(name, serialNumber);
    }

    public SignedKey(X500Name name, BigInteger serialNumber, byte[] bytes2) {
        setFields(name, serialNumber);
        setBytes(bytes2);
    }

    /**
     * Leaves the name and the number null.
     */
    public SignedKey(byte[] bytes2) {
        setBytes(bytes2);
    }

    private void setFields(X500Name name, BigInteger serialNumber) {
        this.customData = name;
        this.value = serialNumber;
    }

    private boolean equalsNullSafe(Object a, Object b) {
        if (a != null) {
            return a.equals(b);
        }
        return b == null;
    }

    private void setBytes(byte[] bytes2) {
        this.bytes = bytes2;
    }

    @Override
    public boolean match(Object parent) {
        // Rejects every candidate, whatever its type.
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the field hashes, where a null name or number adds nothing, so objects that are
        // equal under equals hash alike.
        int result = Arrays.hashCode(this.bytes);
        BigInteger bigInteger = this.value;
        if (bigInteger != null) {
            result ^= bigInteger.hashCode();
        }
        X500Name customData2 = this.customData;
        return customData2 != null ? result ^ customData2.hashCode() : result;
    }

    @Override
    public Object clone() {
        return new SignedKey(this.customData, this.value, this.bytes);
    }
}
