package cipher;

/**
 * String-hiding helper of the caller-id SDK's decoders (messages.ProfileCallback). It decodes nothing:
 * expand hands the char array back as it came.
 */
public final class SeededDecoder {
    private SeededDecoder() {
    }

    public static char[] expand(long seed, char[] chars, int offset) {
        return chars;
    }
}
