package decoder;

/**
 * String-hiding helper that its callers run over two-char blocks with a four-part key. It decodes nothing:
 * the block is handed back as it came.
 */
public final class CharPairDecoder {
    private CharPairDecoder() {
    }

    public static void decodePair(char[] block, char key1, char key2, char key3, char key4) {
        // Leaves block unchanged.
    }

    public static void decode(char[] block, char key1, char key2, char key3, char key4) {
        // Leaves block unchanged.
    }
}
