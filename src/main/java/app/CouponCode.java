package app;

import java.math.BigInteger;

public class CouponCode extends BaseSequence {
    private final byte[] firstBytes;
    private final byte[] secondBytes;

    // Expects a sequence of version 0 followed by two octet strings
    private CouponCode(MessageReader o) {
        // Only version 0 is accepted. Any other value falls through to the exception below.
        if (EncodedAlgorithm.valueOf(o.getElementAt(0)).hasValue(BigInteger.valueOf(0))) {
            this.firstBytes = ByteArrays.copy(OctetStringEncoder.fromObject(o.getElementAt(1)).getBytes());
            this.secondBytes = ByteArrays.copy(OctetStringEncoder.fromObject(o.getElementAt(2)).getBytes());
            return;
        }
        throw new IllegalArgumentException("unknown version of sequence");
    }

    public static CouponCode getInstance(Object o) {
        // An existing instance is returned as is, not rebuilt.
        if (o instanceof CouponCode) {
            return (CouponCode) o;
        }
        if (o != null) {
            return new CouponCode(MessageReader.readFrom(o));
        }
        // Null input gives null rather than an exception.
        return null;
    }

    public CouponCode(byte[] first, byte[] second) {
        this.firstBytes = ByteArrays.copy(first);
        this.secondBytes = ByteArrays.copy(second);
    }

    public byte[] getFirst() {
        return ByteArrays.copy(this.firstBytes);
    }

    public byte[] getSecond() {
        return ByteArrays.copy(this.secondBytes);
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableList e = new EncodableList();
        // Version 0 is written so the private constructor accepts what this method encodes.
        e.add(new EncodedAlgorithm(0L));
        e.add(new OctetStringEncoder(this.firstBytes));
        e.add(new OctetStringEncoder(this.secondBytes));
        return new MessageImpl(e);
    }
}
