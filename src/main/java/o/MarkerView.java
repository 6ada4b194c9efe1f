package o;

public class MarkerView {

    // The first word holds value1 in its high half and value2 in its low half.
    public static long[] generateState(int value1, int value2) {
        long[] state = new long[4];
        state[0] = (long) value2 & 0xffffffffL | ((long) value1 & 0xffffffffL) << 32;
        for (int i = 1; i < 4; i++) {
            state[i] = nextState(state[i - 1], i);
        }
        return state;
    }

    private static long nextState(long x, int i) {
        return scramble(x, 1812433253L, 30, i);
    }

    // Word (round + 3) of carry takes the remainder, the same word of state the quotient.
    public static void mix(long[] carry, long[] state, int round) {
        long value = 2147483085L * carry[round % 4] + state[(round + 2) % 4];

        state[(round + 3) % 4] =
                (2147483085L * carry[(round + 3) % 4] + state[(round + 2) % 4])
                        / 2147483647L;

        carry[(round + 3) % 4] = value % 2147483647L;

    }

    private static long scramble(long prev, long format, int shift, int i) {
        return format * (prev ^ (prev >> shift)) + i;
    }

}
