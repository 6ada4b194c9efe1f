package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Contains constants for the standard {@link java.nio.charset.Charset Charsets}.
 *
 * @see StandardCharsets
 */
public final class Charsets {

  /**
   * ISO Latin Alphabet #1, ISO-LATIN-1.
   */
  public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

  /**
   * 7-bit ASCII, ISO646-US or the US-ASCII character set.
   */
  public static final Charset ASCII = StandardCharsets.US_ASCII;

  /**
   * Sixteen-bit big endian UCS Transformation Format.
   */
  public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;

  /**
   * Sixteen-bit little endian UCS Transformation Format.
   */
  public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;

  /**
   * Eight-bit UCS Transformation Format.
   */
  public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
