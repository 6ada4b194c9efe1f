/*
 * Displays a single glyph in a typeface fetched from TypefaceUtil's cache, applied in every
 * constructor and again by setIcon(Context, String). A hex string passed to setIcon becomes one
 * char, an int is used as a string resource id, and a string that cannot be parsed is logged and
 * shown as literal text. The typeface name and log messages are stored as char arrays and rebuilt
 * by decode with the four static key chars.
 */
package br.com.daldadex.sdk.android.pelnodex.core.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import support.PairCipher;
import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.TypefaceUtil;

public class TextIconView extends AppCompatTextView {
    private static char keyPart2 = '\uca2b';
    private static char keyPart1 = '\u9287';
    private static char keyPart0 = '\u6668';
    private static char keyPart3 = '\u2f2b';

    public TextIconView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public TextIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context);
    }

    public void setIcon(Context context, String value) {
        applyTypeface(context);
        setIcon(value);
    }

    public void setIcon(String value) {
        try {
            // Parses base 16 and casts to char, so "e900" shows U+E900; the cast keeps only the
            // low 16 bits, so "10041" (65601) shows 'A'.
            setText(String.valueOf((char) Integer.parseInt(value, 16)));
        } catch (NumberFormatException e) {
            Logger.logError(decode(new char[]{}, 14).intern(), decode(new char[]{}, 13).intern(), e);
            // Showing the raw string still replaces whatever icon was set before.
            setText(value);
        }

    }

    /**
     * This overload goes to TextView.setText(int), which treats the number as a string resource
     * id, not a code point.
     */
    public void setIcon(int value) {
        setText(value);
    }

    private void applyTypeface(Context context) {
        // In the layout editor's preview the cache lookup is skipped and the default typeface
        // stays.
        if (!this.isInEditMode()) {
            setTypeface(TypefaceUtil.TypefacesCache.get(context, decode(new char[]{}, 26).intern()));
        }

    }

    // Decrypts an embedded string two chars at a time and keeps the first `length` chars.
    private static String decode(char[] data, int length) {
        char[] decoded = new char[data.length];
        char[] block = new char[2];
        // Steps by two and reads data[i + 1], so data must have even length; each pair is
        // decrypted in place in block with the same four keys.
        for (int i = 0; i < data.length; i += 2) {
            block[0] = data[i];
            block[1] = data[i + 1];
            PairCipher.decrypt(block, keyPart0, keyPart1, keyPart2, keyPart3);
            decoded[i] = block[0];
            decoded[i + 1] = block[1];
        }
        // Chars past length are dropped; length must not exceed data.length.
        return new String(decoded, 0, length);
    }
}
