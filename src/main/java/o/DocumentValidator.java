package o;

/**
 * Checks a client's document number (CPF): separators are dropped, and the 11 digits must not all be
 * the same and must end in their two check digits.
 */
public final class DocumentValidator {

    private DocumentValidator() {
    }

    public static boolean isValid(String documento) {
        if (documento == null) {
            return false;
        }
        String digits = documento.replaceAll("\\D", "");
        if (digits.length() != 11 || digits.chars().distinct().count() == 1) {
            return false;
        }
        return checkDigit(digits, 9) == digits.charAt(9) - '0'
                && checkDigit(digits, 10) == digits.charAt(10) - '0';
    }

    /** The check digit that follows the first count digits. */
    private static int checkDigit(String digits, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (digits.charAt(i) - '0') * (count + 1 - i);
        }
        int rest = (sum * 10) % 11;
        return rest == 10 ? 0 : rest;
    }
}
