package o;

import org.bouncycastle.util.Arrays;

public class ByteKey {

    private byte[] data;
    private int key;

    public ByteKey(byte[] data, int key) {
        // Keeps its own copy so later changes to the caller's array don't affect equality
        this.data = Arrays.clone(data);
        this.key = key;
    }

    @Override
    public boolean equals(final Object obj) {
        // Null or another type is unequal; the int key is compared before the array contents.
        if (!(obj instanceof ByteKey)) {
            return false;
        } else {
            ByteKey key = (ByteKey) obj;
            if (key.key != this.key) {
                return false;
            }
            return Arrays.areEqual(this.data, key.data);
        }
    }

    @Override
    public int hashCode() {
        // Combines both parts that equals checks, so equal keys always hash equally.
        return this.key ^ Arrays.hashCode(this.data);
    }
}
