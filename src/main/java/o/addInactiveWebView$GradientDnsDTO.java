/*
 * Single-instance Function1 that negates a flag. invoke casts its argument to setConnected, and
 * evaluate returns the inverse of getInterfaceDescriptor() as a Boolean. invoke, evaluate and
 * decrypt share the static counters lastIndex and index and step them modulo 128 on each call. The
 * parameter name used in evaluate's null check is rebuilt by decrypt from the static key.
 */
package o;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class addInactiveWebView$GradientDnsDTO extends Lambda implements Function1 {
   private static long key;
   // Counters stepped on every call; their parity selects between branches.
   private static int lastIndex = 1;
   public static final addInactiveWebView$GradientDnsDTO INSTANCE;
   private static int index;

   static {
      // decrypt reads key, so initKey must run first. Calling it at the top of the static
      // initializer, ahead of INSTANCE, guarantees that order.
      initKey();
      INSTANCE = new addInactiveWebView$GradientDnsDTO();
      int counter = lastIndex + 79;
      index = counter % 128;
      int parity = counter % 2;
   }

   addInactiveWebView$GradientDnsDTO() {
      super(1);
   }

   public final Boolean evaluate(setConnected connected) {
      int counter = lastIndex + 5;
      index = counter % 128;
      int parity = counter % 2;
      Intrinsics.checkNotNullParameter(connected, decrypt(new char[0], Drawable.resolveOpacity(0, 0)).intern());
      Boolean result = !connected.getInterfaceDescriptor();
      counter = index + 103;
      lastIndex = counter % 128;
      if ((counter % 2 == 0 ? 85 : 7) != 85) {
         return result;
      }

      int quotient = 35 / 0;
      return result;
   }

   @Override
   public Object invoke(Object argument) {
      int counter = lastIndex + 37;
      index = counter % 128;
      int parity = counter % 2;
      Boolean result = this.evaluate((setConnected)argument);
      counter = lastIndex + 83;
      index = counter % 128;
      parity = counter % 2;
      return result;
   }

   // Decodes an obfuscated string constant.
   private static String decrypt(char[] encoded, int offset) {
      int counter = lastIndex + 17;
      index = counter % 128;
      int parity = counter % 2;
      char[] chars = CharCipher.decode(key, encoded, offset);
      int position = 4;
      while (position < chars.length) {
         counter = lastIndex + 119;
         index = counter % 128;
         parity = counter % 2;
         // From the fifth char on, each char is XORed with one of the first four chars (chosen by
         // position modulo 4) and with key times its distance past index 4. For example, position
         // 6 uses chars[2] and 2*key, and the char cast keeps only the low 16 bits.
         long mixed = chars[position] ^ chars[position % 4];
         long step = position - 4;
         chars[position] = (char)(int)(mixed ^ step * key);
         position++;
      }
      // The first four chars only seed the mixing, so they are left out of the returned string.
      return new String(chars, 4, chars.length - 4);
   }

   static void initKey() {
      key = -1722163173080733120L;
   }
}
