/*
 * Shows one quotation row with a name and a rate formatted to at most five decimals. bind casts
 * its argument to Quotation and calls bindQuotation. bindQuotation parses the rate string, formats
 * it with NumberFormats.currency(), and inserts it into a pattern built by unscramble. The same
 * rate text becomes both the view text and, through ContentDescriptions.describe, its content
 * description. nameView and rateView are assigned by InterQuotationItemView_ after inflation.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.text.DecimalFormat;

import support.ContentDescriptions;
import o.ClickableViewHolder;
import support.NumberFormats;
import support.Quotation;

public class InterQuotationItemView extends RelativeLayout implements ClickableViewHolder.Binder {
    // Counters whose parity keeps the guarded branch in bind from being taken.
    private static int counter = 1;
    private static int stateCounter = 0;

    /**
     * Source chars for unscramble. Reads run from the offset argument up to offset plus count
     * minus one, which must stay below 5.
     */
    private static char[] keyChars = {'R', '\u16c4', '\u2de0', '\u4485', '\u5bf3'};
    private static long keyMask = -911990432312912160L;

    @Override
    public void bind(Object data) {
        int next = counter + 123;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            bindQuotation((Quotation) data);
        } else {
            bindQuotation((Quotation) data);
            Object[] locArray = null;
            int length = locArray.length;
        }
    }

    // Decodes an encoded string by XOR-ing the stored chars with a position-dependent mask.
    private static String unscramble(char initialValue, int key, int length) {
        counter = (stateCounter + 71) % 128;
        // key is the output length and length is the start offset into keyChars. Each output char
        // XORs a stored char, the index times keyMask, and initialValue, keeping the low 16 bits.
        // With offset 0 and count 5, all of keyChars is read.
        char[] chars = new char[key];
        for (int i = 0; i < key; i++) {
            chars[i] = (char) (keyChars[length + i] ^ (i * keyMask) ^ initialValue);
        }
        String result = new String(chars);
        counter = (stateCounter + 91) % 128;
        return result;
    }

    TypefacedTextView nameView;

    TypefacedTextView rateView;

    public InterQuotationItemView(Context context) {
        super(context);
    }

    public InterQuotationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterQuotationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindQuotation(Quotation quotation) {
        stateCounter = (counter + 51) % 128;
        // Throws NumberFormatException if rate is not a number, and NullPointerException if it is
        // null.
        double rate = Double.parseDouble(quotation.rate());

        DecimalFormat df = NumberFormats.currency();
        // Caps the fraction at five digits, so 1.234567 is rounded to a fraction part of 23457.
        df.setMaximumFractionDigits(5);
        float minVolume = AudioTrack.getMinVolume();
        // The count is 5 plus the sign of AudioTrack.getMinVolume(), so it is 5 when that value is
        // 0.0. The offset and the initial char come from touch slop values shifted right by 8,
        // which are 0 for values below 256. The formatted rate is the pattern's only argument.
        String rateStr = String.format(unscramble((char)(ViewConfiguration.getWindowTouchSlop() >> 8), 5 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), ViewConfiguration.getTouchSlop() >> 8).intern(), df.format(Double.valueOf(rate)));

        nameView.setText(quotation.name());
        rateView.setText(rateStr);
        // Uses the same formatted string as the text, so the spoken rate matches the shown one.
        rateView.setContentDescription(ContentDescriptions.describe(rateStr));
        stateCounter = (counter + 5) % 128;
    }
}
