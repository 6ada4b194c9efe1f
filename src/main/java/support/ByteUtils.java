/*
 * Static byte helpers: a bounds check for offset/count pairs, byte-order reversal of int and
 * short, comparison of two array ranges, and a way to throw any Throwable without declaring it.
 * UTF_8 is a shared charset constant.
 */
package support;

import java.nio.charset.Charset;

/**包含有关字节的功能*/
final class ByteUtils {

  /**UTF-8编码的字符集*/
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**检查偏移量和长度是否在数组范围内*/
  public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
    // OR-ing offset and count gives a negative value when either one is negative. The test
    // arrayLength - offset < count avoids the overflow that offset + count could hit; e.g. length
    // 10, offset 8, count 3 throws because 10 - 8 = 2 < 3.
    if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
      throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
          arrayLength, offset, count));
    }
  }
  /**反转整数的字节顺序*/
  public static int reverseInt(int i) {
    return ((i & 0xff000000) >>> 24)
        | ((i & 0x00ff0000) >>>  8)
        | ((i & 0x0000ff00) <<  8)
        | ((i & 0x000000ff) << 24);
  }
  public static short reverseShort(short s) {
    // Masking with 0xffff stops sign extension, so (short) 0x12F4 comes back as 0xF412.
    int i = s & 0xffff;
    return (short) (((i & 0xff00) >>> 8) | ((i & 0x00ff) << 8));
  }
  public static boolean rangeEquals(
      byte[] segmentA, int segmentPosA, byte[] segmentB, int segmentPosB, int byteCount) {
    for (int i = 0; i < byteCount; i++) {
      // There is no bounds check here: callers must keep both ranges inside their arrays, or an
      // ArrayIndexOutOfBoundsException escapes.
      if (segmentA[segmentPosA + i] != segmentB[segmentPosB + i]) return false;
    }
    return true;
  }

  /**不声明即抛出任意异常*/
  public static void sneakyThrow(Throwable t) {
    // Naming RuntimeException as T makes the compiler treat the throw as unchecked, while at
    // runtime t is thrown unchanged, checked or not.
    ByteUtils.<RuntimeException>sneakyThrow2(t);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
    throw (T) t;
  }
}
