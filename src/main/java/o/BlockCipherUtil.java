/*
 * Runs a 16-round Feistel cipher over one 64-bit block held as four 16-bit chars. Round keys come
 * from key, and the round function substitutes each byte through four tables. process packs the
 * chars into two 32-bit halves, runs the rounds, writes the result back into the same char array
 * and also returns it as two ints. Decryption uses the same rounds with the key array reversed,
 * then restores the key's order.
 */
package o;

public final class BlockCipherUtil {
    public static int[] process(char[] mesage, int[] key, boolean isEncryption) {
        int message1 = mesage[0] << 16 | mesage[1];
        int message2 = mesage[2] << 16 | mesage[3];
        if (!isEncryption) {
            // key needs at least 18 entries (indexes 0..17). Reversing the whole array puts entry
            // 17 at index 0, so with exactly 18 entries the round keys run in inverse order.
            reverseInPlace(key);
        }
        int temp = message2;
        int temp2 = message1;
        for (int j = 0; j < 16; j++) {
            int x = temp2 ^ key[j];
            temp2 = temp ^ substitute(x);
            temp = x;
        }
        // The output halves swap relative to the loop variables and are masked with key entries 17
        // and 16.
        int[] message = {temp ^ key[17], key[16] ^ temp2};
        mesage[0] = (char) (message[0] >>> 16);
        mesage[1] = (char) message[0];
        mesage[2] = (char) (message[1] >>> 16);
        mesage[3] = (char) message[1];
        if (!isEncryption) {
            reverseInPlace(key);
        }
        return message;
    }

    public static void reverseInPlace(int[] key) {
        for (int i = 0; i < key.length / 2; i++) {
            int keySwap = key[i];
            key[i] = key[(key.length - i) - 1];
            key[(key.length - i) - 1] = keySwap;
        }
    }

    public static int substitute(int value) {
        SubstitutionTables cardNumberValidator = SubstitutionTables.INSTANCE;
        // The bytes of value, from high to low, index boxes 0..3. The four lookups combine as add,
        // XOR, add, with int overflow wrapping.
        return ((cardNumberValidator.boxes[0][(value >>> 24) & 255] + cardNumberValidator.boxes[1][(value >>> 16) & 255]) ^ cardNumberValidator.boxes[2][(value >>> 8) & 255]) + cardNumberValidator.boxes[3][value & 255];
    }
}
