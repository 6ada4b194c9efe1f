/*
 * Runs a Feistel-style transform on two 32-bit halves. Each round XORs the left half with a
 * subkey, passes it through four byte-indexed table lookups, and swaps the halves; the last two
 * subkeys then whiten the output. To decrypt, S is reversed in place and restored afterwards, so S
 * must not be shared while a call runs.
 */
package o;

public class RoundProcessor {

    public static void process(int A, int B, boolean encrypt, int rounds, int[] S, int tables[][],
            int[] result) {
        if (!encrypt) {
            reverse(S);
        }

        for (int r = 0; r < rounds; r++) {
            int t = A ^ S[r];
            A = B ^ mix(t, tables);
            B = t;
        }
        int t = A ^ S[S.length - 2];
        int u = B ^ S[S.length - 1];
        if (!encrypt) {
            reverse(S);
        }
        result[0] = u;
        result[1] = t;
    }

    private static void reverse(int A[]) {
        for (int i = 0; i < A.length / 2; i++) {
            int t = A[i];
            A[i] = A[A.length - i - 1];
            A[A.length - i - 1] = t;
        }
    }

    private static int mix(int value, int[][] SBox) {
        int A0 = SBox[0][value >>> 24];
        int A1 = SBox[1][(value >>> 16) & 0xFF];
        int A2 = SBox[2][(value >>> 8) & 0xFF];
        int A3 = SBox[3][value & 0xFF];
        return (A0 + A1 ^ A2) + A3;
    }
}
