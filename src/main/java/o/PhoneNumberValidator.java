/*
 * Checks phone numbers by digit count and reports the outcome through a Result builder, with one
 * shared instance returned by getInstance.
 */
package o;

import android.text.Editable;

import app.TextPatterns;

/**
 * Validates phone numbers that have 10 or 11 digits once the non-digit characters are removed.
 *
 * @see #getInstance()
 */
public final class PhoneNumberValidator implements InputValidator {

    private PhoneNumberValidator() {
    }

    public static PhoneNumberValidator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holds the lazily created single instance.
     */
    static class Holder {
        private static final PhoneNumberValidator INSTANCE = new PhoneNumberValidator();

    }

    @Override
    public boolean isValid(String phoneNumber) {
        // The raw length check runs before stripping, so input under 10 characters fails before
        // digits are counted. "(11) 9876-5432" has 14 characters and 10 digits, so it passes.
        if (phoneNumber == null || phoneNumber.length() < 10) {
            return false;
        }
        final String digits = TextPatterns.Masks.NON_DIGIT.matcher(phoneNumber).replaceAll("");
        return digits.length() == 10 || digits.length() == 11;

    }

    @Override
    public Result validate(Editable textCharSequence, Result builder) {
        if (builder == null || textCharSequence == null) {
            throw new IllegalArgumentException("Valores n\u00e3o podem ser nulos");
        }

        final String digits = TextPatterns.Masks.NON_DIGIT.matcher(textCharSequence).replaceAll("");

        boolean isValid = isValid(digits);
        if (!isValid) {
            String message;
            // An invalid text with fewer than 11 digits is reported with withRequired(true); one
            // with 12 or more digits is reported with false.
            boolean toValidate = digits.length() < 11;
            message = "Telefone inválido";
            return builder
                    .withRequired(toValidate)
                    .withMessage(message)
                    .withValid(false);

        }

        // Valid numbers are reported as both required and valid.
        return builder.withRequired(true).withValid(true);
    }

}
