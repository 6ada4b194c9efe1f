/*
 * Builds an Mcc from the ten bytes at indices 2 to 11 of the wrapped array.
 */
package app;

import java.util.Arrays;

public class MccExtractor {
    private final byte[] data;

    public MccExtractor(byte[] data) {
        this.data = data;
    }

    public Mcc toMcc() {
        return new Mcc(Arrays.copyOfRange(data, 2, 12));
    }

}
