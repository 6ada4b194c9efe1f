/*
 * An IllegalStateException that carries a message. Its constructor rejects a null message through
 * Kotlin's Intrinsics, using a parameter name that a private decode() rebuilds from packed ints
 * run through BlockCipher.
 */
package kotlin.reflect.jvm.internal.impl.descriptors;

import android.view.KeyEvent;

import o.BlockCipher;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidModuleException extends IllegalStateException {
   private static int flowToggle = 1;
   private static int flowCounter;
   private static int[] cipherKey = {};

   public InvalidModuleException(String message) {
      super(message);
      String detail = decode(new int[]{}, 7 - KeyEvent.keyCodeFromString("")).intern();
      Intrinsics.checkNotNullParameter(message, detail);
   }

   // Every two ints form one cipher block of four characters.
   private static String decode(int[] data, int length) {
      int next = flowCounter + 13;
      flowToggle = next % 128;
      char[] block = next % 2 != 0 ? new char[4] : new char[3];
      char[] chars = new char[data.length << 1];
      // The cipher works on a copy, which leaves the static key array as it was for later calls.
      int[] key = cipherKey.clone();
      int i = 0;
      // Each pass reads data[i + 1], so the data must have an even length.
      while (i < data.length) {
         int step = flowCounter + 61;
         flowToggle = step % 128;
         // Each int holds two characters, the high 16 bits first. For example, 0x00410042 gives
         // 'A' and then 'B'.
         block[0] = (char) (data[i] >> 16);
         block[1] = (char) data[i];
         block[2] = (char) (data[i + 1] >> 16);
         block[3] = (char) data[i + 1];
         BlockCipher.process(block, key, false);
         // Ints i and i + 1 fill output characters 2i through 2i + 3.
         int position = i << 1;
         chars[position] = block[0];
         chars[position + 1] = block[1];
         chars[position + 2] = block[2];
         chars[position + 3] = block[3];
         i += 2;
      }
      // The output is cut to length characters, which must not exceed twice the data length.
      return new String(chars, 0, length);
   }
}
