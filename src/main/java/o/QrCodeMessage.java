/*
 * Parses a message object from a streaming reader into a PaymentErrorContract$PresenterPayment. It
 * reads a title, two nested objects through PaymentErrorHelper$ErrorCallback, two boolean flags
 * and an integer fill-type code. As in the sibling error parser, the static block must set key
 * before decrypt builds the six-name lookup handle, which readMessage matches field names against
 * by index. Unknown fields are skipped by two reader calls. Missing values fall back to defaults,
 * including a single-entry descriptionSizeDimen when no subtitle was read.
 */
package o;

import android.graphics.Color;
import android.graphics.Path;
import android.os.Process;

import java.io.IOException;
import java.util.Collections;

class QrCodeMessage {

    private static long key;

    static {
        initKey();

        setToken.CardSelected names = ((setToken.CardSelected) null).GradientCard1("",
                decrypt(new char[0], 10559 - (Process.myPid() >> 22)).intern(),
                decrypt(new char[0], 55871 - Color.red(0)).intern(),
                "fillEnabled",
                "",
                "");

        handle = names;
    }

    private static final setToken.CardSelected handle;

    static PaymentErrorContract$PresenterPayment readMessage(setToken readApi, addDecorator errorConverter) throws IOException {
        String title = null;
        // The default of 1 gives a message that lacks this field a WINDING fill.
        int fillTypeId = 1;
        descriptionSizeDimen showSubtitle = null;
        extraSpacingPx showPaymentMethod = null;
        boolean removeCurrentPaymentMethodButton = false;
        boolean autoCharge = false;

        while (readApi.TextIconView()) {
            int nameId = readApi.CardSelected(QrCodeMessage.handle);
            if (nameId == 0) {
                title = readApi.setTextAccentColor();
            } else if (nameId == 1) {
                showPaymentMethod = PaymentErrorHelper$ErrorCallback.CardSelected(readApi, errorConverter);
            } else if (nameId == 2) {
                showSubtitle = PaymentErrorHelper$ErrorCallback.GradientCard1(readApi, errorConverter);
            } else if (nameId == 3) {
                removeCurrentPaymentMethodButton = readApi.PasswordRecovery();
            } else if (nameId == 4) {
                fillTypeId = readApi.Phones();
            } else if (nameId == 5) {
                autoCharge = readApi.PasswordRecovery();
            } else {
                // Unmatched names are handled with two calls, RecoveryActivity then valueOf, where
                // the error parser uses only valueOf.
                readApi.RecoveryActivity();
                readApi.valueOf();
            }
        }

        if (showSubtitle == null) {
            // The fallback holds one getKeyFormatLiteral built from 100, so showSubtitle is never
            // null in the result.
            showSubtitle = new descriptionSizeDimen(Collections.singletonList(new getKeyFormatLiteral<>(100)));
        }

        // Only 1 maps to WINDING; any other value, such as 0 or 2, gives EVEN_ODD.
        Path.FillType fillType = fillTypeId == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;

        return new PaymentErrorContract$PresenterPayment(title, removeCurrentPaymentMethodButton, fillType, showPaymentMethod, showSubtitle, autoCharge);
    }

    private static String decrypt(char[] source, int secret) {
        char[] decrypted = new char[source.length];
        for (int i = 0; i < source.length; i++) {
            decrypted[i] = (char) (source[i] ^ (i * secret) ^ key);
        }
        return new String(decrypted);
    }

    static void initKey() {
        key = 741992621658476411L;
    }
}
