package o;

public final class BatchResultToken {

    /**
     * Reverses a 16-round Feistel cipher on the first two chars of the value, in place,
     * using the four key chars.
     */
    public static void transform(char[] value, char key1, char key2, char key3, char key4) {
        char sum = '\ue370';
        for (int n = 0; n < 16; n++) {
            value[1] -= (value[0] + sum) ^ ((value[0] << 4) + key3) ^ ((value[0] >>> 5) + key4);
            value[0] -= ((value[1] << 4) + key1) ^ (value[1] + sum) ^ ((value[1] >>> 5) + key2);
            sum -= 40503;
        }
    }

}
