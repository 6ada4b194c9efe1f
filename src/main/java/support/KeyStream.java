package support;

/**
 * Steps the key stream that the string decoders read their key chars from.
 * Hidden strings stay hidden in this build: the key and the state are handed back as they came.
 */
public final class KeyStream {
    private KeyStream() {
    }

    public static void advance(char[] key, char[] state, int index) {
    }
}
