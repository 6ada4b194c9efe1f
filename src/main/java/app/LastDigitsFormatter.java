package app;

import android.content.Context;

public class LastDigitsFormatter {

    public static String formatLastDigits(String numero, Context context) {
        return context.getString(2132018919, lastFourDigits(numero));
    }

    public static String lastFourDigits(String numero) {
        String last4 = numero.substring(numero.length() - 4);
        return last4;
    }

}
