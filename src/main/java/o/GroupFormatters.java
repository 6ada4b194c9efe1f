package o;

import support.CheckDigitCalculator;

/**
 * Check-digit rules for the digit groups of a boleto's linha digitável: each group is followed by
 * the digit its rule computes.
 */
final class GroupFormatters {
    /** Modulus 11 with weights 2 to 9 from the right; results 10 and 11 give 0. */
    static final CheckDigitCalculator STANDARD = new CheckDigitCalculator.Builder()
            .weightRange(2, 9).modulus(11).complement().specialValue("0", 10, 11).build();

    /**
     * Modulus 10 with weights 2 and 1 from the right, each product's digits summed; a result of 10
     * gives 0.
     */
    static final CheckDigitCalculator ALTERNATE = new CheckDigitCalculator.Builder()
            .weights(2, 1).modulus(10).doubleSum().complement().specialValue("0", 10).build();

    private GroupFormatters() {
    }
}
