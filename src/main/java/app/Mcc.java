package app;

/**
 * The ten bytes that {@link MccExtractor#toMcc()} copies out of a record (indices 2 to 11).
 */
public final class Mcc {
    private final byte[] bytes;

    public Mcc(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }
}
