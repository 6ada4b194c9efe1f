/*
 * Validates a Brazilian CPF or CNPJ number by counting its digits and handing the input to the
 * matching singleton validator. isValid accepts only 11 or 14 digits; validate skips that check
 * and routes on the digit count alone.
 */
package app;

import android.text.Editable;

import o.InputValidator;

public final class CpfCnpjValidator implements InputValidator {
    private CpfCnpjValidator() {
    }

    public static CpfCnpjValidator getInstance() {
        return Holder.INSTANCE;
    }

    @Override // o.InputValidator
    public final boolean isValid(String str) {
        // The digit count, formatting excluded, must be 11 or 14.
        if (str == null) {
            return false;
        }
        int digits = TextPatterns.Masks.NON_DIGIT.matcher(str).replaceAll("").length();
        if (digits != 11 && digits != 14) {
            return false;
        }
        // Here 11 digits go to CPF and 14 go to CNPJ.
        if (isCpf(str)) {
            return CpfValidator.getInstance().isValid(str);
        }
        return CnpjValidator.getInstance().isValid(str);
    }

    @Override // o.InputValidator
    public final InputValidator.Result validate(Editable editable, InputValidator.Result result) {
        if (result == null || editable == null) {
            throw new IllegalArgumentException("Valores não podem ser nulos");
        } else if (isCpf(editable.toString())) {
            return CpfValidator.getInstance().validate(editable, result);
        } else {
            return CnpjValidator.getInstance().validate(editable, result);
        }
    }

    // Up to 11 digits after stripping formatting is treated as a CPF.
    private boolean isCpf(String str) {
        if (str != null) {
            return TextPatterns.Masks.NON_DIGIT.matcher(str).replaceAll("").length() < 12;
        }
        throw new IllegalArgumentException("Valor não pode ser nulo");
    }

    /**
     * The JVM initializes Holder on first use, which creates the single shared instance lazily.
     */
    static class Holder {
        private static final CpfCnpjValidator INSTANCE = new CpfCnpjValidator();
    }
}
