/*
 * Holds a pair of byte arrays and converts them to and from a three-element encoded sequence whose
 * first element is the version number 0. Both constructors and both getters pass the arrays
 * through ByteArrays.copyOf, and toEncodableObject writes the same layout the private constructor
 * reads.
 */
package app;

import o.BaseSequence;
import o.ByteArrays;
import o.EncodableObject;
import o.EncodableVector;
import o.EncodedAlgorithm;
import o.ExtensionSet;
import o.MessageImpl;
import o.MessageReader;
import o.OctetStringEncoder;
import java.math.BigInteger;

public class CouponCode extends BaseSequence {
    private final byte[] firstBytes;
    private final byte[] secondBytes;

    // Expects a sequence of version 0 followed by two octet strings
    private CouponCode(MessageReader o) {
        // Any version other than 0 falls through to the IllegalArgumentException below; elements 1
        // and 2 are read only after this check passes.
        if (EncodedAlgorithm.getInstance(o.getElement(0)).hasValue(BigInteger.valueOf(0))) {
            this.firstBytes = ByteArrays.copyOf(ExtensionSet.getInstance(o.getElement(1)).getOctets());
            this.secondBytes = ByteArrays.copyOf(ExtensionSet.getInstance(o.getElement(2)).getOctets());
            return;
        }
        throw new IllegalArgumentException("unknown version of sequence");
    }

    /**
     * Returns the argument itself if it is already a CouponCode and null for null; otherwise it
     * reads the argument through MessageReader.getInstance.
     */
    public static CouponCode getInstance(Object o) {
        if (o instanceof CouponCode) {
            return (CouponCode) o;
        }
        if (o != null) {
            return new CouponCode(MessageReader.getInstance(o));
        }
        return null;
    }

    public CouponCode(byte[] first, byte[] second) {
        this.firstBytes = ByteArrays.copyOf(first);
        this.secondBytes = ByteArrays.copyOf(second);
    }

    public byte[] getFirst() {
        return ByteArrays.copyOf(this.firstBytes);
    }

    public byte[] getSecond() {
        return ByteArrays.copyOf(this.secondBytes);
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector e = new EncodableVector();
        e.add(new EncodedAlgorithm(0L));
        e.add(new OctetStringEncoder(this.firstBytes));
        e.add(new OctetStringEncoder(this.secondBytes));
        return new MessageImpl(e);
    }
}
