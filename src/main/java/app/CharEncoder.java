/*
 * Packs characters into 6-bit values and writes every four of them as three codewords to an
 * EncoderContext. encode reads characters from context.pos and flushes each full group of four,
 * then asks EncodingHelper.lookAheadTest whether mode 4 should continue. Any leftover characters,
 * followed by the value 31, go to encodeSegment. It writes them or rewinds pos so they can be
 * encoded again.
 */
package app;

final class CharEncoder implements SymbolEncoder {

  public int getEncodingMode() {
    return 4;
  }

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrentChar();
      appendChar(c, buffer);
      context.pos++;

      int count = buffer.length();

      // After each flush the buffer is empty, so stopping here leaves only the appended 31 for
      // encodeSegment.
      if (count >= 4) {
        context.writeCodewords(decodeChunk(buffer, 0));
        buffer.delete(0, 4);

        if (EncodingHelper.lookAheadTest(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
          context.signalEncoderChange(0);
          break;
        }
      }
    }
    encodeSegment(context, buffer.append((char) 31));
  }

  /**
   * The finally block switches the context to mode 0 on every exit, including the early returns
   * and the exception.
   */
  private static void encodeSegment(EncoderContext context, CharSequence buffer) {
    try {
      int avail;
      switch (buffer.length()) {
        case 0:
          return;
        case 1:
          context.updateSymbolInfo();
          avail = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();

          // A buffer of length 1 holds only the 31. It is dropped when the input is finished and
          // at most two codewords remain free; otherwise it falls through and is written.
          if (context.getRemainingCharacters() == 0 && avail - 2 <= 0) {
            return; // not enough space for padding
          }

        default:
          if (buffer.length() > 4) {
            throw new IllegalStateException("Count must not exceed 4");
          }

          int restChars = buffer.length() - 1;
          String encoded = decodeChunk(buffer, 0);
          boolean goToStart = !context.hasMoreCharacters() && restChars <= 2;

          if (restChars <= 2) {
            context.updateSymbolInfoFor(context.getCodewordCount() + restChars);
            int remaining = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();

            if (remaining >= 3) {
              context.updateSymbolInfoFor(context.getCodewordCount() + encoded.length());
              goToStart = false;
            }
          }

          // Rewinds pos by the leftover count so that mode 0 encodes those characters again.
          if (goToStart) {
            context.resetSymbolInfo();
            context.pos = context.pos - restChars;
          } else {
            context.writeCodewords(encoded);
          }
          break;
      }
    } finally {
      context.signalEncoderChange(0);
    }
  }

  /**
   * Maps ' '..'?' to 32..63 unchanged and '@'..'^' to 0..30, so every value fits in six bits.
   */
  private static void appendChar(char ch, StringBuilder buffer) {
    if (ch >= ' ' && ch <= '?') {
      buffer.append(ch);
    } else if (ch >= '@' && ch <= '^') {
      buffer.append((char)(ch - 64));
    } else {
      EncodingHelper.illegalCharacter(ch);
    }
  }

  private static String decodeChunk(CharSequence buffer, int start) {
    int avail = buffer.length() - start;
    if (avail == 0) {
      throw new IllegalStateException("StringBuilder must not be empty");
    }

    char[] chunk = new char[3];
    // Example: 'A','B','C','D' become 1,2,3,4. The token is 1<<18 + 2<<12 + 3<<6 + 4 = 270532, and
    // the bytes are 4, 32 and 196.
    int token = (buffer.charAt(start) << 18) +
        ((avail >= 2 ? buffer.charAt(start + 1) : 0) << 12) +
        ((avail >= 3 ? buffer.charAt(start + 2) : 0) << 6) +
        (avail >= 4 ? buffer.charAt(start + 3) : 0);

    chunk[0] = (char) ((token >> 16) & 0xff);
    chunk[1] = (char) ((token >> 8) & 0xff);
    chunk[2] = (char) (token & 0xff);

    StringBuilder decoded = new StringBuilder(3);
    decoded.append(chunk[0]);
    // With fewer than four values only the first avail bytes are kept, so one value yields one
    // byte.
    if (avail >= 2) { decoded.append(chunk[1]); }
    if (avail >= 3) { decoded.append(chunk[2]); }

    return decoded.toString();
  }

}
