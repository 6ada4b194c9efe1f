package support;

/** Card data as the points program's card views show it. */
public final class FinancialProductDataProvider {

    private static final int VISIBLE_DIGITS = 4;
    private static final char MASK = '*';

    private FinancialProductDataProvider() {
    }

    /**
     * The card number with every digit but the last four masked (separators kept), so that the card can be told
     * apart without showing its number; null stays null.
     */
    public static String getMaskedNumber(String number) {
        if (number == null) {
            return null;
        }
        int digits = 0;
        for (int i = 0; i < number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                digits++;
            }
        }
        StringBuilder masked = new StringBuilder(number.length());
        int seen = 0;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                seen++;
                masked.append(seen <= digits - VISIBLE_DIGITS ? MASK : c);
            } else {
                masked.append(c);
            }
        }
        return masked.toString();
    }
}
