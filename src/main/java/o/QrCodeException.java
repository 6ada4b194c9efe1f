/*
 * Parses an error-screen object from a streaming reader into a closeErrorScreen holding a title, a
 * list of error entries and a FAQ-button flag. The static block sets key before building the
 * field-name lookup handle, because decrypt reads key. readErrors then matches each field name
 * against that handle by index. Unknown fields are skipped, and entries that the nested parser
 * returns as null are left out of the list.
 */
package o;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class QrCodeException {

    private static long key;

    static {
        // This must run before decrypt below, or the names would be decrypted with key still at
        // zero.
        initKey();

        setToken.CardSelected names = ((setToken.CardSelected) null).GradientCard1("",
                "",
                decrypt(new char[0], 6701 - Color.alpha(0)).intern());

        handle = names;
    }

    private static setToken.CardSelected handle;

    static closeErrorScreen readErrors(final setToken readApi, final addDecorator errorConverter) throws IOException {
        String title = null;
        List<LottieContentModel> errors = new ArrayList<>();
        boolean showFaqButton = false;

        // Field indexes follow the order of names given to GradientCard1 in the static block, so
        // reordering them changes which value each branch reads.
        while (readApi.TextIconView()) {
            int nameId = readApi.CardSelected(QrCodeException.handle);
            if (nameId == 0) {
                title = readApi.setTextAccentColor();
            } else if (nameId == 1) {
                showFaqButton = readApi.PasswordRecovery();
            } else if (nameId == 2) {
                // Index 2 brackets an inner loop between GradientDnsDTO and Data, parsing one
                // entry per pass while TextIconView stays true.
                readApi.GradientDnsDTO();
                while (readApi.TextIconView()) {
                    LottieContentModel error = PaymentErrorHelper.GradientDnsDTO(readApi, errorConverter);
                    if (error != null) {
                        errors.add(error);
                    }
                }
                readApi.Data();
            } else {
                readApi.valueOf();
            }
        }

        // Fields that never appear keep their defaults: a null title, an empty list and a false
        // flag.
        return new closeErrorScreen(title, errors, showFaqButton);
    }

    private static String decrypt(char[] source, int secret) {
        char[] decrypted = new char[source.length];
        for (int i = 0; i < source.length; i++) {
            // The int and long XOR widens to long, and the char cast keeps only its low 16 bits.
            decrypted[i] = (char) (source[i] ^ (i * secret) ^ key);
        }
        return new String(decrypted);
    }

    static void initKey() {
        key = 1499187250907992507L;
    }
}
