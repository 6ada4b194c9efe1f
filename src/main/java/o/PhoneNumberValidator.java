package o;

import android.text.Editable;

/**
 * Validates phone numbers that have 10 or 11 digits once the non-digit characters are removed.
 *
 * @see #getInstance()
 */
public final class PhoneNumberValidator implements PhoneValidator {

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
        if (phoneNumber == null || phoneNumber.length() < 10) {
            return false;
        }
        final String digits = RegexUtils.Patterns.NON_DIGIT.matcher(phoneNumber).replaceAll("");
        return digits.length() == 10 || digits.length() == 11;

    }

    @Override
    public Builder validate(Editable textCharSequence, Builder builder) {
        if (builder == null || textCharSequence == null) {
            throw new IllegalArgumentException("Valores n\u00e3o podem ser nulos");
        }

        final String digits = RegexUtils.Patterns.NON_DIGIT.matcher(textCharSequence).replaceAll("");

        boolean isValid = isValid(digits);
        if (!isValid) {
            String message;
            boolean toValidate = digits.length() < 11;
            message = "Telefone inválido";
            return builder
                    .setValid(toValidate)
                    .setMessage(message)
                    .setEnabled(false);

        }

        return builder.setValid(true).setEnabled(true);
    }

}
