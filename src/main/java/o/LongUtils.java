/*
 * Static helpers for clamping, packing, hashing and comparing primitive longs.
 */
package o;

import com.google.common.base.Preconditions;

public final class LongUtils {

  public static long constrainToRange(long value, long min, long max) {
    // Rejects an empty range before clamping, e.g. min 10 with max 0.
    Preconditions.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
    // Example: value 15, range 0..10 gives max(15,0)=15, then min(15,10)=10.
    return Math.min(Math.max(value, min), max);
  }

  /** Big-endian: {@code b1} is the most significant byte. */
  public static long bytesToLong(byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
    // Masking with 0xFFL stops sign extension, so byte -1 contributes 0xFF rather than all ones.
    return (b1 & 0xFFL) << 56 | (b2 & 0xFFL) << 48 | (b3 & 0xFFL) << 40 | (b4 & 0xFFL) << 32 | (b5 & 0xFFL) << 24 | (b6 & 0xFFL) << 16 | (b7 & 0xFFL) << 8 | (b8 & 0xFFL);
  }

  public static int longHashCode(long x) {
    // Folds the high 32 bits onto the low 32 so both halves affect the hash.
    return (int) (x ^ (x >>> 32));
  }

  public static int compare(long a, long b) {
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }
}
