/*
 * Shows one key and value pair as a list row. The key appears lowercased and the value unchanged.
 * The row also gets a content description, built by filling a format pattern that decryptString
 * produces from a char array.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.Map;

import o.ClickableViewHolder;

public class QrCodeMessageItemView extends LinearLayout implements ClickableViewHolder.Binder {
    private static int stateA;
    private static long decodeKey = 6001749833399023910L;
    private static int stateB = 1;
    LinearLayout container;
    TextView keyView;
    TextView valueView;

    /**
     * The item must be a String-to-String Map.Entry; any other object fails the cast with
     * ClassCastException.
     */
    @Override
    public void bind(Object data) {
        stateA = (stateB + 3) % 128;
        int a = stateA % 2;
        bindEntry((Map.Entry<String, String>) data);
        stateA = (stateB + 95) % 128;
        int b = stateA % 2;
    }

    public QrCodeMessageItemView(Context context) {
        super(context);
    }

    public QrCodeMessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QrCodeMessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs container, keyView and valueView bound first, which the subclass does on inflation.
     * The key is lowercased with the default locale for both title and description, and a null key
     * throws NullPointerException.
     */
    public void bindEntry(Map.Entry<String, String> data) {
        stateB = (stateA + 111) % 128;
        int a = stateB % 2;
        LinearLayout linearLayout = container;
        Locale defaultLocale = Locale.getDefault();
        Object[] objArr = new Object[2];
        objArr[0] = data.getKey().toLowerCase();
        objArr[1] = data.getValue();
        char[] cArr = {14595, 3092, 21380, 42688, 60497};
        char[] msg = cArr;
        long sec = ViewConfiguration.getGlobalActionKeyTimeout();
        long j = 0;
        // The timeout is compared with 0 to give -1, 0 or 1, and that is added to 13632 to form
        // the factor decryptString uses. The pattern it returns is interned, then filled with the
        // lowercased key and the value in the default locale.
        linearLayout.setContentDescription(String.format(defaultLocale, decryptString(msg, ((int) (sec < j ? -1 : sec == j ? 0 : 1)) + 13632).intern(), objArr));
        keyView.setText(data.getKey().toLowerCase());
        valueView.setText(data.getValue());
        stateB = (stateA + 37) % 128;
        int b = stateB % 2;
    }

    // Decodes each char by XOR with its index times the given factor and with the static key.
    private static String decryptString(char[] encodedBytes, int length) {
        char[] decodedBytes = new char[encodedBytes.length];
        boolean decodeFlag = true;
        int i = 0;
        // The loop continues while the test i < encodedBytes.length matches decodeFlag, so it
        // stops once every char has been written.
        while (true) {
            boolean z = false;
            if (i < encodedBytes.length) {
                z = true;
            }
            if (z != decodeFlag) {
                break;
            }
            stateB = (stateA + 7) % 128;
            int a = stateB % 2;
            try {
                // The long key is XORed in and the result cast to char, so only its low 16 bits
                // affect each output char.
                decodedBytes[i] = (char) (encodedBytes[i] ^ (i * length) ^ decodeKey);
                i++;
            } catch (Exception e) {
                throw e;
            }
        }
        String decryptedKey = new String(decodedBytes);
        stateA = (stateB + 47) % 128;
        int b = stateA % 2;
        if (b == 1) {
            // Division by zero: throws ArithmeticException on an odd state.
            int c = 52 / 0;
        }
        return decryptedKey;
    }
}
