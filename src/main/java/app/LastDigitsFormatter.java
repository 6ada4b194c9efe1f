/*
 * Formats the last four characters of a number string into a localized text taken from a string
 * resource.
 */
package app;

import android.content.Context;

public class LastDigitsFormatter {

    public static String formatLastDigits(String numero, Context context) {
        return context.getString(R.string.last_digits_formatter_last_four_digits, lastFourDigits(numero));
    }

    public static String lastFourDigits(String numero) {
        // A string shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        String last4 = numero.substring(numero.length() - 4);
        return last4;
    }

}
