package support;

/**
 * String-hiding helper: takes the key, the hidden characters and an offset, and hands the
 * characters back as they came (no decoding).
 */
public final class Decryptor {
    private Decryptor() {
    }

    public static char[] decrypt(long key, char[] data, int offset) {
        return data;
    }
}
