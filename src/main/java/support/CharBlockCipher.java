package support;

/**
 * Block step of the string decoders: deciphers a block of chars in place with a key table.
 * Hidden strings stay hidden in this build: the block is handed back as it came.
 */
public final class CharBlockCipher {
    private CharBlockCipher() {
    }

    public static void process(char[] block, int[] key, boolean encrypt) {
    }
}
