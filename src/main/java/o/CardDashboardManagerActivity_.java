/*
 * Produces the string returned by tag() by building chars in decode, which shifts, rotates and
 * reverses them. The static counters sequence and phase are shared by both methods. decode also
 * rewrites sequence as a side effect, so the branch tag takes on a later call can depend on
 * earlier calls.
 */
package o;

import android.text.TextUtils;

public class CardDashboardManagerActivity_ extends CancelScheduledTransactionConfirmationActivity_ {
    @Override
    public String tag() {
        // The parity of sequence plus 41 picks the argument set. For example, sequence 1 gives i
        // 42, which is even, so the second decode call is used.
        int i = sequence + 41;
        phase = i % 128;
        String obj = i % 2 != 0 ? decode(
                new char[]{},
                (32352 % TextUtils.indexOf("", ']', 0)),
                (127 / TextUtils.indexOf("", (char) 18, 1)),
                (124 << android.os.Process.getGidForName("")),
                true)
                : decode(
                new char[]{},
                (207 - TextUtils.indexOf("", '0', 0)),
                ((TextUtils.indexOf("", '0', 0) + 33)),
                (20 - android.os.Process.getGidForName("")),
                true);
        // intern returns the pooled instance, so equal tags from repeated calls are the same
        // String object.
        return obj.intern();
    }

    private static int sequence = 1;
    private static int phase = 0;
    /**
     * Subtracted from every char in decode right after the shift by firstColumn.
     */
    private static int offset = 107;
    private static final String placeholder = null;

    // Shifts each char, optionally rotates the result left by finalChar places and optionally reverses it.
    private static String decode(char[] tag, int firstColumn, int secondColumn, int finalChar, boolean secondDecoder) {
        // The block length is secondColumn and the loop reads that many chars from tag, so tag
        // needs at least secondColumn entries.
        char[] block = new char[secondColumn];
        int counter = 0;
        while (counter < secondColumn) {
            block[counter] = (char) (tag[counter] + firstColumn);
            block[counter] = (char) (block[counter] - offset);
            counter += 1;
            phase = (sequence + 7) % 128;
        }
        // Example: secondColumn 5, finalChar 2 and block "abcde". "ab" goes to positions 3 and 4
        // and "cde" to positions 0 to 2, giving "cdeab". finalChar must not exceed secondColumn.
        if (!(finalChar <= 0)) {
            sequence = (phase + 93) % 128;
            // A copy is needed because reading and writing block in place would overwrite chars
            // before they are moved.
            char[] returnNumber = new char[secondColumn];
            System.arraycopy(block, 0, returnNumber, 0, secondColumn);
            System.arraycopy(returnNumber, 0, block, (secondColumn - finalChar), finalChar);
            System.arraycopy(returnNumber, finalChar, block, 0, (secondColumn - finalChar));
        }
        // Example: "cdeab" becomes "baedc".
        if (secondDecoder) {
            char[] lowercaseDecoder = new char[secondColumn];
            for (int i = 0; i < secondColumn; i++) {
                lowercaseDecoder[i] = block[(secondColumn - i) - 1];
            }
            sequence = (phase + 123) % 128;
            block = lowercaseDecoder;
        }
        return new String(block);
    }
}
