package o;

public final class CharShuffle {
    // Moves chars whose mask bit matches into the first four slots and the others behind them.
    public static char[] shuffle(long mask, char[] chars, int bit) {
        int length = chars.length;
        char[] result = new char[length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            // Reads as (match && front < 4) || back >= length, so once the tail is full, every
            // remaining char goes to the front. With length 6 and no matches, chars 0 and 1 fill
            // slots 4 and 5, then chars 2 to 5 fill slots 0 to 3.
            if ((mask >>> index & 1L) == bit && front < 4 || back >= length) {
                result[front] = chars[index];
                front++;
            } else {
                result[back] = chars[index];
                back++;
            }
        }
        return result;
    }
}
