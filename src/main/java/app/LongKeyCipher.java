package app;

/** The char helper that hidden strings are built through (ActivityElementImpl); it decodes nothing and hands its input back as it came. */
final class LongKeyCipher {

    private LongKeyCipher() {
    }

    static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
}
