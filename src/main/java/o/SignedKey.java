package o;

import java.math.BigInteger;

class SignedKey implements ObjectMatcher {
    private byte[] bytes;
    private HolderName customData;
    private BigInteger value;

    @Override
    public boolean equals(Object parent) {
        if (!(parent instanceof SignedKey)) {
            return false;
        }
        SignedKey other = (SignedKey) parent;
        return ArrayHelper.areEqual(this.bytes, other.bytes) && equalsNullSafe(this.value, other.value) && equalsNullSafe(this.customData, other.customData);
    }

    public SignedKey(HolderName name, BigInteger serialNumber) {
        setFields(name, serialNumber);
    }

    public SignedKey(HolderName name, BigInteger serialNumber, byte[] bytes2) {
        setFields(name, serialNumber);
        setBytes(bytes2);
    }

    public SignedKey(byte[] bytes2) {
        setBytes(bytes2);
    }

    private void setFields(HolderName name, BigInteger serialNumber) {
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
    public boolean matches(Object parent) {
        return false;
    }

    @Override
    public int hashCode() {
        int result = ArrayHelper.computeHash(this.bytes);
        BigInteger bigInteger = this.value;
        if (bigInteger != null) {
            result ^= bigInteger.hashCode();
        }
        HolderName customData2 = this.customData;
        return customData2 != null ? result ^ customData2.hashCode() : result;
    }

    @Override
    public Object clone() {
        return new SignedKey(this.customData, this.value, this.bytes);
    }
}
