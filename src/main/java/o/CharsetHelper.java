package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charset helpers.
 *
 */
public class CharsetHelper {

    /**
     * ISO 8859-1 Western European character set.
     * Same as {@link StandardCharsets#ISO_8859_1}.
     */
    @Deprecated
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

    /**
     * US-ASCII character set.
     * Same as {@link StandardCharsets#US_ASCII}.
     */
    @Deprecated
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    /**
     * UTF-16 character set.
     * Same as {@link StandardCharsets#UTF_16}.
     */
    @Deprecated
    public static final Charset UTF_16 = StandardCharsets.UTF_16;

    /**
     * Big-endian variant of the UTF-16 character set.
     * Same as {@link StandardCharsets#UTF_16BE}.
     */
    @Deprecated
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;

    /**
     * Little-endian variant of the UTF-16 character set.
     * Same as {@link StandardCharsets#UTF_16LE}.
     */
    @Deprecated
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;

    /**
     * 8-bit Unicode transformation format character set.
     * Same as {@link StandardCharsets#UTF_8}.
     */
    @Deprecated
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Returns the given charset, or the default charset if it is null.
     */
    public static Charset orDefault(Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }

    /**
     * Returns the charset with the given name, or the default charset if the name is null.
     */
    public static Charset forName(String charsetName) {
        return charsetName == null ? Charset.defaultCharset() : Charset.forName(charsetName);
    }
}
