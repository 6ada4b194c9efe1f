package support;

/** The char helper that hidden strings are built through (ObjectReference); it decodes nothing and hands its input back as it came. */
final class StringKeys {

    private StringKeys() {
    }

    static char[] buildKeyChars(long key, char[] chars, int attempt) {
        return chars;
    }
}
