package o;

public final class DataBufferResponse {
    // Runs one 64-bit block, held as four chars, through 16 Feistel rounds in place;
    // when encrypt is false the subkeys are applied in reverse order.
    public static int[] crypt(char[] block, int[] subkeys, boolean encrypt) {
        // chars are unsigned 16-bit, so shifting and adding packs two of them into an int without
        // sign spill.
        int left = (block[0] << 16) + block[1];
        int right = (block[2] << 16) + block[3];
        if (!encrypt) {
            reverse(subkeys);
        }
        for (int round = 0; round < 16; round++) {
            int mixed = left ^ subkeys[round];
            int feistel = feistel(mixed);
            left = right ^ feistel;
            right = mixed;
        }
        // right goes first, which undoes the swap left by the last round.
        int[] result = {subkeys[17] ^ right, left ^ subkeys[16]};
        block[0] = (char) (result[0] >>> 16);
        block[1] = (char) result[0];
        block[2] = (char) (result[1] >>> 16);
        block[3] = (char) result[1];
        if (!encrypt) {
            reverse(subkeys);
        }
        return result;
    }

    public static void reverse(int[] values) {
        // For 18 entries this swaps 0↔17 through 8↔9. An odd length leaves the middle entry in
        // place.
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
        }
    }

    // Round function: combines four S-box lookups, one per byte of the input.
    public static int feistel(int i) {
        // i >>> 24 is already 0..255 without masking. The sums wrap modulo 2^32.
        return (((SubstitutionTables.INSTANCE.boxes[0][i >>> 24] + SubstitutionTables.INSTANCE.boxes[1][(i >>> 16) & 255]) ^ SubstitutionTables.INSTANCE.boxes[2][(i >>> 8) & 255]) + SubstitutionTables.INSTANCE.boxes[3][i & 255]);
    }
}
