package o;

/**
 * Splits the input into a four-char head, chosen by the bits of the mask, and the remaining tail.
 */
public final class BitPermutation {
    /**
     * Example: mask 0b1010, bit 1 and "abcdef" give "bdefac". Inputs of four chars or fewer come
     * out unchanged.
     */
    public static char[] permute(long mask, char[] input, int bit) {
        char[] output = new char[input.length];
        int head = 0, tail = 4;
        for (int i = 0; i < input.length; i++) {
            if ((((mask >>> i) & 1) == bit && head < 4) || tail >= output.length) {
                output[head++] = input[i];
            } else {
                output[tail++] = input[i];
            }
        }
        return output;
    }
}
