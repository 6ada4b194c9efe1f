package support;

/**
 * Two-char step of the string decoders: deciphers a pair in place with four key chars.
 * Hidden strings stay hidden in this build: the pair is handed back as it came.
 */
public final class PairCipher {
    private PairCipher() {
    }

    public static void decrypt(char[] pair, char key0, char key1, char key2, char key3) {
    }
}
