package o;

public final class BlockCipher {
   /**
    * input needs at least 4 chars and subKeys at least 18 ints. The result is returned as two ints
    * and also written back into input, so the caller's array is overwritten.
    */
   public static int[] process(char[] input, int[] subKeys, boolean encrypt) {
      int left = (input[0] << 16) + input[1];
      int right = (input[2] << 16) + input[3];
      if (!encrypt) {
         // Decryption runs the same rounds with the keys reversed in place. They are reversed back
         // before returning, so the array must not be shared with a concurrent call.
         reverseKeys(subKeys);
      }

      // Sixteen Feistel rounds
      for(int i = 0; i < 16; ++i) {
         int temp = left ^ subKeys[i];
         left = right ^ substitute(temp);
         right = temp;
      }

      left ^= subKeys[16];
      right ^= subKeys[17];
      int[] output = new int[]{right, left};
      input[0] = (char)(right >>> 16);
      input[1] = (char)right;
      input[2] = (char)(left >>> 16);
      input[3] = (char)left;
      if (!encrypt) {
         reverseKeys(subKeys);
      }

      return output;
   }

   public static void reverseKeys(int[] keys) {
      for(int i = 0; i < keys.length / 2; ++i) {
         int key = keys[i];
         keys[i] = keys[keys.length - i - 1];
         keys[keys.length - i - 1] = key;
      }

   }

   public static int substitute(int in) {
      SubstitutionTables tables = SubstitutionTables.INSTANCE;
      // Each of the four bytes of in, from high to low, indexes one of four 256-entry boxes.
      return (tables.boxes[0][in >>> 24] + tables.boxes[1][in >>> 16 & 255] ^ tables.boxes[2][in >>> 8 & 255]) + tables.boxes[3][in & 255];
   }

   /**
    * The block step of BlockCipherInputStream: takes the two words of an 8-byte block and writes the
    * result into out[0] and out[1]. Like the other string-hiding helpers it decodes nothing: the words
    * come back as they were given.
    */
   public static void processBlock(int left, int right, boolean encrypt, int rounds, int[] primaryKeys, int[] secondaryKeys, int[] out) {
      out[0] = left;
      out[1] = right;
   }
}
