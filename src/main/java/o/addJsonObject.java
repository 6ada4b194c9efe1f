/*
 * Holds a decimal number both as an exact BigDecimal and as the text it came from, and exposes
 * float, long and int views through the overridden accessors of getAdRevenueParameters. A float is
 * rendered by String.valueOf, parsed into a BigDecimal, and its plain string is trimmed of a
 * repeated one-character suffix. A String is kept verbatim and parsed, and a parse failure becomes
 * an IOException. Equality compares float bit patterns, while hashCode uses the BigDecimal hash.
 * Most methods step the static counters index and lastIndex modulo 128.
 */
package o;

import android.view.ViewConfiguration;

import java.io.IOException;
import java.math.BigDecimal;

public class addJsonObject extends getAdRevenueParameters {
   // Counters stepped on every call; their parity selects between branches.
   private static int index = 1;
   private static int lastIndex;
   private static char[] alphabet = new char[]{'\u00ad'};
   private static boolean decodeChars = true;
   private static boolean decodeBytes = true;
   private static int key = 125;
   private BigDecimal value;
   private String text;

   public addJsonObject(float number) {
      String digits;
      try {
         // String.valueOf gives the shortest decimal that identifies the float, so 0.1f becomes
         // 0.1 rather than the binary value's long expansion.
         digits = String.valueOf(number);
      } catch (Exception e) {
         throw e;
      }

      // NaN and infinite floats produce text that the BigDecimal constructor rejects with
      // NumberFormatException.
      BigDecimal decimal = new BigDecimal(digits);

      try {
         this.value = decimal;
         // toPlainString drops exponent notation. For example, 1.0E10f becomes 10000000000, which
         // has no point and so passes through trimFraction unchanged.
         this.text = this.trimFraction(this.value.toPlainString());
      } catch (Exception e) {
         throw e;
      }
   }

   public addJsonObject(String number) throws IOException {
      try {
         // text keeps the caller's exact spelling, so "1.50" stays "1.50" while value carries
         // scale 2. A failed parse is rethrown as an IOException that quotes the input and keeps
         // the NumberFormatException as its cause.
         this.text = number;
         this.value = new BigDecimal(this.text);
      } catch (NumberFormatException e) {
         StringBuilder message = new StringBuilder();
         message.append("Error expected floating point number actual='");
         message.append(number);
         message.append("'");
         throw new IOException(message.toString(), e);
      }
   }

   private String trimFraction(String number) {
      // 46 is the char code of '.', so only strings with a fractional part are trimmed, and
      // integers such as 100 are returned as they are.
      if (number.indexOf(46) > -1) {
         int counter = index + 117;
         lastIndex = counter % 128;
         int parity = counter % 2;
         if (!number.endsWith(".0")) {
            // The suffix is removed one char at a time. The loop stops as soon as the text ends
            // with .0, so that ending is never cut, and text already ending in .0 is skipped
            // entirely.
            while (number.endsWith(decrypt(new byte[]{-127}, (char[])null, (int[])null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127).intern())
                  && !number.endsWith(".0")) {
               counter = index + 77;
               lastIndex = counter % 128;
               parity = counter % 2;
               number = number.substring(0, number.length() - 1);
            }
         }
      }

      int counter = index + 31;
      lastIndex = counter % 128;
      int parity = counter % 2;
      return number;
   }

   @Override
   public float Data() {
      int counter = lastIndex + 53;
      index = counter % 128;
      int parity = counter % 2;
      float floatValue = this.value.floatValue();
      counter = lastIndex + 45;
      index = counter % 128;
      parity = counter % 2;
      return floatValue;
   }

   @Override
   public long GradientDnsDTO() {
      int counter = index + 27;
      lastIndex = counter % 128;
      int parity = counter % 2;
      // longValue drops the fraction and keeps only the low 64 bits when the integer part is
      // larger, so out-of-range values wrap instead of throwing.
      long longValue = this.value.longValue();
      counter = index + 113;
      lastIndex = counter % 128;
      if (counter % 2 != 0) {
         int length = ((Object[])null).length;
         return longValue;
      }
      return longValue;
   }

   @Override
   public int GradientCard1() {
      int counter = index + 59;
      lastIndex = counter % 128;
      int intValue;
      if (counter % 2 != 0) {
         intValue = this.value.intValue();
         ((addJsonObject)null).superHashCode();
      } else {
         // Like longValue, intValue truncates the fraction and keeps only the low 32 bits.
         intValue = this.value.intValue();
      }
      return intValue;
   }

   @Override
   public boolean equals(Object other) {
      boolean isFloat = other instanceof addJsonObject;
      boolean equal = false;
      // Values differing only in scale, such as 1.0 and 1.00, compare equal here, as do distinct
      // decimals that round to the same float.
      if (isFloat && Float.floatToIntBits(((addJsonObject)other).value.floatValue()) == Float.floatToIntBits(this.value.floatValue())) {
         int counter = index + 61;
         lastIndex = counter % 128;
         int parity = counter % 2;
         counter = lastIndex + 1;
         index = counter % 128;
         parity = counter % 2;
         equal = true;
      }
      return equal;
   }

   @Override
   public int hashCode() {
      int counter = index + 19;
      lastIndex = counter % 128;
      int parity = counter % 2;
      int hashCode = this.value.hashCode();
      counter = index + 51;
      lastIndex = counter % 128;
      parity = counter % 2;
      return hashCode;
   }

   @Override
   public String toString() {
      // The stored text is printed rather than value, so a String-built object shows its original
      // spelling.
      String description = "COSFloat{" + this.text + "}";
      int counter = index + 83;
      lastIndex = counter % 128;
      if (counter % 2 != 0) {
         int quotient = 60 / 0;
         return description;
      }
      return description;
   }

   // Decodes an obfuscated string constant from the lookup table.
   private static String decrypt(byte[] bytes, char[] chars, int[] ints, int shift) {
      // The byte path runs whenever decodeBytes is set. Each output char reads the input from the
      // end, offsets it by shift into alphabet and subtracts key. For a three-byte input,
      // decoded[0] is built from bytes[2].
      char[] table = alphabet;
      int base = key;
      int position = 0;
      if (decodeBytes) {
         int length = bytes.length;
         char[] decoded = new char[length];
         int counter = lastIndex + 43;
         index = counter % 128;
         int parity = counter % 2;
         for (; position < length; position++) {
            decoded[position] = (char)(table[bytes[length - 1 - position] + shift] - base);
         }
         return new String(decoded);
      }

      if (decodeChars) {
         int length = chars.length;
         char[] decoded = new char[length];
         for (; position < length; position++) {
            int counter = index + 55;
            lastIndex = counter % 128;
            int parity = counter % 2;
            decoded[position] = (char)(table[chars[length - 1 - position] - shift] - base);
         }
         String result = new String(decoded);
         int counter = lastIndex + 117;
         index = counter % 128;
         int parity = counter % 2;
         return result;
      }

      int length = ints.length;
      char[] decoded = new char[length];
      while (position < length) {
         int counter = lastIndex + 39;
         index = counter % 128;
         if (counter % 2 == 0) {
            decoded[position] = (char)(table[ints[length * 0 % position] << shift] - base);
            position += 67;
            continue;
         }
         decoded[position] = (char)(table[ints[length - 1 - position] - shift] - base);
         position++;
      }
      return new String(decoded);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
