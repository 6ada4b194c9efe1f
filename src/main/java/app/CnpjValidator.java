package app;

import android.text.Editable;

import o.InputValidator;
import support.CheckDigitCalculator;

/**
 * Checks CNPJ numbers: fourteen digits, of which the last two are check digits computed from the
 * digits before them (weights 2 to 9 from the right, modulus 11, results 10 and 11 count as 0).
 */
public final class CnpjValidator implements InputValidator {
    private static final CheckDigitCalculator calculator = new CheckDigitCalculator.Builder()
            .weightRange(2, 9).complement().specialValue("0", 10, 11).build();

    static class Holder {
        private static final CnpjValidator INSTANCE = new CnpjValidator();
    }

    private CnpjValidator() {
    }

    static CnpjValidator getInstance() {
        return Holder.INSTANCE;
    }

    @Override // o.InputValidator
    public boolean isValid(String str) {
        if (str == null) {
            return false;
        }
        String digits = TextPatterns.Masks.NON_DIGIT.matcher(str).replaceAll("");
        if (digits.length() != 14 || isRepeatedDigits(digits)) {
            return false;
        }
        String base = digits.substring(0, 12);
        String firstDigit = calculator.computeCheckDigit(base);
        String secondDigit = calculator.computeCheckDigit(base + firstDigit);
        return (firstDigit + secondDigit).equals(digits.substring(12));
    }

    /**
     * Throws IllegalArgumentException when either argument is null. An invalid entry stays
     * acceptable only while it has fewer than 14 digits.
     */
    @Override // o.InputValidator
    public InputValidator.Result validate(Editable editable, InputValidator.Result result) {
        if (result == null || editable == null) {
            throw new IllegalArgumentException("Valores não podem ser nulos");
        }
        String digits = TextPatterns.Masks.NON_DIGIT.matcher(editable).replaceAll("");
        if (!isValid(digits)) {
            return result.withRequired(digits.length() < 14).withMessage("CNPJ inválido").withValid(false);
        }
        return result.withRequired(true).withValid(true);
    }

    private boolean isRepeatedDigits(String digits) {
        for (int i = 1; i < digits.length(); i++) {
            if (digits.charAt(i) != digits.charAt(0)) {
                return false;
            }
        }
        return true;
    }
}
