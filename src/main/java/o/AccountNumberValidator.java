/*
 * Validates digit-only input through a lazily created singleton: isValid strips every character
 * the NON_DIGIT pattern matches and accepts exactly five remaining digits, while validate applies
 * the same check to an Editable and reports the outcome by chaining withRequired, withValid and
 * withMessage on the caller's Result. Two static counters, flowCounter and flowToggle, are
 * rewritten modulo 128 on most paths and are shared by validate and decode, where their parity
 * picks between branches. The messages validate reports are produced at run time by decode from
 * character arrays.
 */
package o;

import android.graphics.Color;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import app.TextPatterns;

public class AccountNumberValidator implements InputValidator {

    // Opaque flow state, updated along the code paths below
    private static int flowCounter = 1;
    /**
     * Both counters stay in 0..127 because every update takes % 128; validate and decode read the
     * parity of a derived step to choose a branch, so changing an update changes which branch
     * runs.
     */
    private static int flowToggle;
    /**
     * Grid that decode reads substituted characters from, at positions computed by
     * CharGrid.cellIndex.
     */
    private static char[] cipherGrid = {};
    /**
     * Key passed to every CharGrid call in decode.
     */
    private static char cipherKey = 5;

    protected AccountNumberValidator() {
        // enforces singleton
    }

    /**
     * Holder.INSTANCE is built when Holder is first touched here, so creation is lazy and the
     * JVM's class initialisation makes it happen once.
     */
    public static AccountNumberValidator getInstance() {
        flowCounter = (flowToggle + 71) % 128;
        AccountNumberValidator instance = Holder.INSTANCE;
        flowToggle = (flowCounter + 65) % 128;
        return instance;
    }

    /**
     * Returns false for null; otherwise removes every NON_DIGIT match and counts what is left, so
     * "12-345" becomes "12345" and passes, while "1234" or "123456" fail.
     */
    @Override
    public boolean isValid(String cpf) {
        flowCounter = (flowToggle + 21) % 128;
        if (cpf == null) {
            flowToggle = (flowCounter + 9) % 128;
            return false;
        }
        String cnpjStripped = TextPatterns.Masks.NON_DIGIT.matcher(cpf).replaceAll("");
        return cnpjStripped.length() == 5;
    }

    /**
     * Null arguments are rejected with an IllegalArgumentException before any work. A five-digit
     * result returns the callback marked required and valid; anything else is marked invalid with
     * a decoded message, and required stays true only for input under the length limit chosen
     * below.
     */
    @Override
    public InputValidator.Result validate(Editable editable, InputValidator.Result callback) {
        flowToggle = (flowCounter + 111) % 128;
        boolean acceptable = true;
        if (callback == null || editable == null) {
            throw new IllegalArgumentException(decode(27 - ExpandableListView.getPackedPositionGroup(0L),
                    (byte) (87 - Color.red(0)),
                    new char[]{}).intern());
        }
        String cpfUnformatted = TextPatterns.Masks.NON_DIGIT.matcher(editable).replaceAll("");
        if (isValid(cpfUnformatted)) {
            return callback.withRequired(true).withValid(true);
        }
        // An even step keeps acceptable true below 11 digits, an odd step below 58; at or above
        // the chosen limit acceptable becomes false. For example "1234" (4 digits) keeps
        // acceptable true under either limit.
        int step = flowCounter + 71;
        flowToggle = step % 128;
        if (step % 2 != 0 ? cpfUnformatted.length() < 58 : cpfUnformatted.length() < 11) {
            flowCounter = (flowToggle + 103) % 128;
        } else {
            flowToggle = (flowCounter + 53) % 128;
            acceptable = false;
        }
        String documentNumberCariliar = decode(13 - android.os.Process.getGidForName(""),
                (byte) (97 - KeyEvent.normalizeMetaState(0)),
                new char[]{});
        // intern() returns the pooled copy of the message string; validity is false on every path
        // that reaches here.
        return callback.withRequired(acceptable).withMessage(documentNumberCariliar.intern()).withValid(false);
    }

    // Decodes an encoded string literal by pairwise substitution in a character grid
    private static String decode(int adjust, byte cols, char[] message) {
        char[] grid = cipherGrid;
        char key = cipherKey;
        // The output has exactly adjust characters, and message is indexed up to adjust - 1, so it
        // must hold at least that many.
        char[] decoded = new char[adjust];
        // With an odd length the last character has no partner, so it is decoded alone by
        // subtracting cols, and the pair loop then runs over the even remainder.
        if (adjust % 2 != 0) {
            adjust--;
            decoded[adjust] = (char) (message[adjust] - cols);
        }
        if (adjust > 1) {
            int index = 0;
            while (index < adjust) {
                char first = message[index];
                int next = index + 1;
                char second = message[next];
                // For two different characters their grid positions decide the rule: a shared
                // column shifts both rows, a shared row shifts both columns, and otherwise each
                // character takes the other's column in its own row.
                if (first != second) {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstShifted = CharGrid.shift(firstColumn, key);
                            int secondShifted = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.cellIndex(firstRow, firstShifted, key);
                            int secondIndex = CharGrid.cellIndex(secondRow, secondShifted, key);
                            decoded[index] = grid[firstIndex];
                            decoded[next] = grid[secondIndex];
                        } else {
                            int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key);
                            decoded[index] = grid[firstIndex];
                            decoded[next] = grid[secondIndex];
                        }
                    } else {
                        int firstShifted = CharGrid.shift(firstRow, key);
                        int secondShifted = CharGrid.shift(secondRow, key);
                        int firstIndex = CharGrid.cellIndex(firstShifted, firstColumn, key);
                        int secondIndex = CharGrid.cellIndex(secondShifted, secondColumn, key);
                        decoded[index] = grid[firstIndex];
                        decoded[next] = grid[secondIndex];
                    }
                } else {
                    // Identical pairs skip the grid; the counter's parity chooses between
                    // subtracting cols and shifting right by cols.
                    int step = flowCounter + 53;
                    flowToggle = step % 128;
                    if (step % 2 == 0) {
                        decoded[index] = (char) (first - cols);
                        decoded[next] = (char) (second - cols);
                    } else {
                        decoded[index] = (char) (first >>> cols);
                        decoded[index * 0] = (char) (second >> cols);
                    }
                }
                index += 2;
                flowToggle = (flowCounter + 27) % 128;
            }
        }
        return new String(decoded);
    }

    /**
     * Holds the single instance; the class loads only when getInstance reads INSTANCE.
     */
    static class Holder {
        private static final AccountNumberValidator INSTANCE = new AccountNumberValidator();
    }
}
