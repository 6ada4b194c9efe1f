package app

import io.opencensus.trace.SpanContext
import io.opencensus.trace.propagation.SpanContextParseException

import java.text.ParseException

/**
 * Defines the binary format for [SpanContext] objects.
 *
 * Each default method delegates to its counterpart, so a subclass overrides one method of each pair.
 */
abstract class SpanContextBinaryFormat {
  /**
   * <strong>Deprecated</strong>. Use {@link #encodeSpanContext} instead.
   *
   * <p>Encodes the SpanContext into the binary representation of the {@code SpanContext}.
   *
   * @param spanContext the {@code SpanContext} that will be encoded.
   * @return the binary representation of the {@code SpanContext}.
   */
  @Deprecated("Use encodeSpanContext instead.")
  public open fun encode(spanContext: SpanContext): ByteArray {
    return encodeSpanContext(spanContext)
  }

  /**
   * Encodes the SpanContext into the binary representation of the {@code SpanContext}.
   *
   * @param spanContext the {@code SpanContext} that will be encoded.
   * @return the binary representation of the {@code SpanContext}.
   */
  public open fun encodeSpanContext(spanContext: SpanContext): ByteArray {
    return encode(spanContext)
  }

  /**
   * <strong>Deprecated</strong>. Use {@link #decodeSpanContext} instead.
   *
   * <p>Parses a binary representation of a {@code SpanContext} contained in the {@code bytes}
   * buffer.
   *
   * @param bytes the representation of the {@code SpanContext} object.
   * @return the parsed {@code SpanContext}.
   * @throws ParseException if the {@code bytes} could not be parsed.
   */
  @Deprecated("Use decodeSpanContext instead.")
  @Throws(ParseException::class)
  public open fun decode(bytes: ByteArray): SpanContext {
    try {
      return decodeSpanContext(bytes)
    } catch (e: SpanContextParseException) {
      throw ParseException(e.toString(), 0)
    }
  }

  /**
   * Parses a binary representation of a {@code SpanContext} contained in the {@code bytes}
   * buffer.
   *
   * @param bytes the representation of the {@code SpanContext} object.
   * @return the parsed {@code SpanContext}.
   * @throws SpanContextParseException if the {@code bytes} could not be parsed.
   */
  @Throws(SpanContextParseException::class)
  public open fun decodeSpanContext(bytes: ByteArray): SpanContext {
    try {
      return decode(bytes)
    } catch (e: ParseException) {
      throw SpanContextParseException("Error while parsing.", e)
    }
  }

  // Encodes to no bytes and always decodes to SpanContext.INVALID.
  private class Empty : SpanContextBinaryFormat() {

    override fun encodeSpanContext(spanContext: SpanContext): ByteArray {
      Checks.checkNotNull(spanContext, "spanContext")
      return ByteArray(0)
    }

    override fun decodeSpanContext(bytes: ByteArray): SpanContext {
      Checks.checkNotNull(bytes, "bytes")
      return SpanContext.INVALID
    }

  }

  companion object {
    internal val empty: SpanContextBinaryFormat = Empty()

    @JvmStatic
    internal fun emptyInstance(): SpanContextBinaryFormat = empty
  }
}
