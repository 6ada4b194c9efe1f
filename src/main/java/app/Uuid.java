/*
 * A 16-byte identifier that is compared, hashed and ordered by its bytes. Its toString prints the
 * bytes as lowercase hex under the label traceId.
 */
package app;

import com.google.common.base.MoreObjects;
import com.google.common.io.BaseEncoding;

import java.util.Arrays;

public final class Uuid implements Comparable {
  private final byte[] bytes;
  public static final Uuid NIL = new Uuid(new byte[16]);

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Uuid)) return false;
    Uuid other = (Uuid) o;
    return Arrays.equals(bytes, other.bytes);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override public String toString() {
    return MoreObjects.toStringHelper(this).add("traceId", BaseEncoding.base16().lowerCase().encode(bytes)).toString();
  }

  // Assumes other is non-null.
  public int compareBytes(Uuid other) {
    // Bytes are signed in Java, so a leading 0x80 (-128) sorts before 0x00. The loop reads exactly
    // 16 bytes from each side.
    for (int i = 0; i < 16; i++) {
      if (bytes[i] != other.bytes[i]) {
        return bytes[i] < other.bytes[i] ? -1 : 1;
      }
    }
    return 0;
  }

  @Override public int compareTo(Object o) {
    // A non-Uuid argument fails the cast with ClassCastException.
    return compareBytes((Uuid)o);
  }

  private Uuid(byte[] bytes) {
    this.bytes = bytes;
  }
}
