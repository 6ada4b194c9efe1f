/*
 * Runs one 64-bit block, given as two 32-bit halves, through a keyed Feistel network with four
 * S-boxes and writes the two output halves to out. For decryption it reverses subkeys in place,
 * uses the same loop, then reverses them back, so the caller's array ends in its original order.
 */
package o;

public class BlockTransform {
    public static void process(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverse(subkeys);
        }
        int round = 0;
        while (round < rounds) {
            // Feistel round: the mixed half is split into four bytes for the S-box lookups
            int mixed = left ^ subkeys[round];
            int s0 = sBoxes[0][mixed >>> 24];
            int s1 = sBoxes[1][(mixed >>> 16) & 255];
            int s2 = sBoxes[2][(mixed >>> 8) & 255];
            int s3 = sBoxes[3][mixed & 255];
            round++;
            left = right ^ ((s2 ^ (s0 + s1)) + s3);
            right = mixed;
        }
        // These are read before the array is restored, so when decrypting they are the original
        // subkeys[1] and subkeys[0].
        int secondLastKey = subkeys[subkeys.length - 2];
        int lastKey = subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverse(subkeys);
        }
        out[0] = right ^ lastKey;
        out[1] = left ^ secondLastKey;
    }

    private static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = tmp;
        }
    }
}
