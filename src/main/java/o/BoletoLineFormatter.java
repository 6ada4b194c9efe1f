/*
 * Turns a 44-character boleto bar code into its typed payment line by cutting it into fixed-width
 * groups and appending a check digit after each group. A shared instance comes from getInstance.
 * If the input starts with a prefix that decode builds at run time, it is split into four equal
 * groups and the digit calculator is chosen by the third character. Any other input is first
 * reordered into a different field layout, then split into four blocks, and only the first three
 * get digits. Null input, or input that fails the length check, ends in IllegalArgumentException.
 */
package o;

import android.view.ViewConfiguration;

import support.CheckDigitCalculator;

/**
 * Formata a linha digitável de um boleto a partir de um código de barras de 44 posições.
 */
public final class BoletoLineFormatter implements StringTransformer {

    private static int stateOffset = 0;
    private static int stateIndex = 1;
    private static char[] table = {56};
    private static char keyChar = 1;

    private BoletoLineFormatter() {
        // Empty
    }

    /**
     * Returns the single instance kept in InstanceHolder, so the private constructor runs once,
     * when the holder class is first initialized by the first call here.
     */
    static BoletoLineFormatter getInstance() {
        stateIndex = (stateOffset + 45) % 128;
        BoletoLineFormatter instance = InstanceHolder.INSTANCE;
        int counter = stateOffset + 17;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            return instance;
        }
        // lança NullPointerException
        int length = ((Object[]) null).length;
        return instance;
    }

    @Override
    public String transform(String boleto) {
        stateOffset = (stateIndex + 55) % 128;
        if (boleto != null) {
            int counter = stateOffset + 21;
            stateIndex = counter % 128;
            if (counter % 2 == 0 ? boleto.length() == 15 : boleto.length() == 44) {
                // The prefix is produced by decode rather than written as a literal, so this
                // comparison cannot be changed by editing a string constant.
                if (boleto.startsWith(decode(1 + (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 120), new char[]{}).intern())) {
                    stateIndex = (stateOffset + 37) % 128;
                    // Four 11-character groups cover indexes 0 through 43 with no gap or overlap.
                    // For example, group2 holds characters 11 through 21.
                    String group1 = boleto.substring(0, 11);
                    String group2 = boleto.substring(11, 22);
                    String group3 = boleto.substring(22, 33);
                    String group4 = boleto.substring(33, 44);
                    // The third character picks the digit rule: '6' or '7' selects ALTERNATE, and
                    // every other character selects STANDARD.
                    CheckDigitCalculator digitGroupFormatter = boleto.charAt(2) == '6' || boleto.charAt(2) == '7' ? GroupFormatters.ALTERNATE : GroupFormatters.STANDARD;
                    // Each group is followed by its own check digit. With four 11-character groups
                    // plus four single-character digits, the result is 48 characters long.
                    String str = group1 + digitGroupFormatter.computeCheckDigit(group1) + group2 + digitGroupFormatter.computeCheckDigit(group2) + group3 + digitGroupFormatter.computeCheckDigit(group3) + group4 + digitGroupFormatter.computeCheckDigit(group4);
                    int next = stateOffset + 41;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        // lança NullPointerException
                        ((BoletoLineFormatter) null).superHashCode();
                    }
                    return str;
                }
                // Splits the input into fields of 4, 15, 5, 10 and 10 characters, which together
                // account for all 44 positions.
                String part1 = boleto.substring(0, 4);
                String part2 = boleto.substring(4, 19);
                String part3 = boleto.substring(19, 24);
                String part4 = boleto.substring(24, 34);
                String part5 = boleto.substring(34, 44);
                // Reorders the fields so the 15-character part2 moves to the end. The order
                // becomes part1, part3, part4, part5, part2, which is still 44 characters.
                StringBuilder builder = new StringBuilder(part1);
                builder.append(part3);
                builder.append(part4);
                builder.append(part5);
                builder.append(part2);
                // Block widths 9, 10, 10 and 15 line up with the reordered fields. block1 is part1
                // plus part3 (4 + 5 characters), block2 is part4, block3 is part5, and block4 is
                // part2.
                String block1 = builder.substring(0, 9);
                String block2 = builder.substring(9, 19);
                String block3 = builder.substring(19, 29);
                String block4 = builder.substring(29);
                // Always uses ALTERNATE and adds digits only after the first three blocks. block4
                // is appended unchanged, so the result has 44 + 3 = 47 characters.
                return block1 + GroupFormatters.ALTERNATE.computeCheckDigit(block1) + block2 + GroupFormatters.ALTERNATE.computeCheckDigit(block2) + block3 + GroupFormatters.ALTERNATE.computeCheckDigit(block3) + block4;
            }
        }
        // The message concatenates the argument, so a null argument shows up as the text "null".
        throw new IllegalArgumentException("Linha digitável deve conter 44 caracteres. " + boleto);
    }

    // Decodifica os pares de caracteres usando a tabela e a chave
    @SuppressWarnings("PMD")
    private static String decode(int length, byte offset, char[] input) {
        char[] alphabet = table;
        char key = keyChar;
        char[] output = new char[length];
        // With an odd length, the last character has no partner. It is only shifted down by
        // offset, and the loop then handles the remaining even-length prefix two characters at a
        // time.
        if (length % 2 != 0) {
            stateOffset = (stateIndex + 85) % 128;
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                stateIndex = (stateOffset + 41) % 128;
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first != second) {
                    int rowOf = CharGrid.rowOf(first, key);
                    int colOf = CharGrid.columnOf(first, key);
                    int rowOf2 = CharGrid.rowOf(second, key);
                    int colOf2 = CharGrid.columnOf(second, key);
                    // Same column: both row indexes are moved with CharGrid.shift, and each output
                    // character is read from table at its shifted row in the unchanged column.
                    if (colOf == colOf2) {
                        stateOffset = (stateIndex + 111) % 128;
                        int shiftedRow = CharGrid.shift(rowOf, key);
                        int shiftedRow2 = CharGrid.shift(rowOf2, key);
                        int position = CharGrid.cellIndex(shiftedRow, colOf, key);
                        int position2 = CharGrid.cellIndex(shiftedRow2, colOf2, key);
                        output[index] = alphabet[position];
                        output[nextIndex] = alphabet[position2];
                    } else if (rowOf != rowOf2) {
                        int position = CharGrid.cellIndex(rowOf, colOf2, key);
                        int position2 = CharGrid.cellIndex(rowOf2, colOf, key);
                        output[index] = alphabet[position];
                        output[nextIndex] = alphabet[position2];
                        stateIndex = (stateOffset + 37) % 128;
                    } else {
                        stateOffset = (stateIndex + 101) % 128;
                        int shiftedCol = CharGrid.shift(colOf, key);
                        int shiftedCol2 = CharGrid.shift(colOf2, key);
                        int position = CharGrid.cellIndex(rowOf, shiftedCol, key);
                        int position2 = CharGrid.cellIndex(rowOf2, shiftedCol2, key);
                        output[index] = alphabet[position];
                        output[nextIndex] = alphabet[position2];
                    }
                } else {
                    // The grid rules need two distinct cells, so a pair of identical characters
                    // skips them and each character is simply lowered by offset.
                    stateOffset = (stateIndex + 121) % 128;
                    output[index] = (char) (first - offset);
                    output[nextIndex] = (char) (second - offset);
                }
            }
        }
        return new String(output);
    }

    /**
     * The nested holder delays creation of INSTANCE until InstanceHolder is first used. Class
     * initialization makes that creation happen once, without explicit locking.
     */
    static class InstanceHolder {
        private static final BoletoLineFormatter INSTANCE = new BoletoLineFormatter();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
