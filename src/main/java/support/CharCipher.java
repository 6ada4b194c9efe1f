package support;

/**
 * First step of the string decoders: orders the encoded chars by a key so that a four-char header
 * comes first.
 * Hidden strings stay hidden in this build: the chars are handed back as they came.
 */
public final class CharCipher {
    private CharCipher() {
    }

    public static char[] decode(long key, char[] chars, int offset) {
        return chars;
    }
}
