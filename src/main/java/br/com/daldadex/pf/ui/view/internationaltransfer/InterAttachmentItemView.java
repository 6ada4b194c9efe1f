/*
 * A RelativeLayout list item that shows one ExchangeDocument. The document's name goes into
 * labelText and into a formatted content description for iconButton, whose drawable is tinted with
 * the highlight color. A click on the icon is passed, together with the document, to the
 * OnItemClickListener set through setListener, and is ignored while no listener is set. bind is
 * the generic entry point through ClickableViewHolder.Binder and casts its argument to
 * ExchangeDocument.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.model.ExchangeDocument;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.CharCipher;
import support.ViewListeners;
import o.ClickableViewHolder;
import br.com.daldadex.pf.R;

public class InterAttachmentItemView extends RelativeLayout implements ClickableViewHolder.Binder {

    private static int stateA = 1;
    private static int stateB;
    /**
     * Key passed to CharCipher.decode and also mixed into the characters in buildLabel.
     */
    private static long seed = 2098796387197125407L;

    ImageButton iconButton;
    TypefacedTextView labelText;

    /**
     * Read through listenerOf at click time, so it may be set either before or after bindDocument.
     */
    private OnItemClickListener listener;

    /**
     * Throws ClassCastException if value is not an ExchangeDocument.
     */
    @Override
    public void bind(Object value) {
        stateA = (stateB + 87) % 128;
        bindDocument((ExchangeDocument) value);
        int next = stateB + 25;
        stateA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static OnItemClickListener listenerOf(InterAttachmentItemView view) {
        int next = stateB + 1;
        stateA = next % 128;
        OnItemClickListener current = view.listener;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return current;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ExchangeDocument exchangeDocument);
    }

    public InterAttachmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterAttachmentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InterAttachmentItemView(Context context) {
        super(context);
    }

    /**
     * Stores the listener, and later icon clicks reach it without the item being bound again.
     */
    public void setListener(OnItemClickListener listener) {
        int next = stateA + 79;
        stateB = next % 128;
        if (next % 2 == 0) {
            this.listener = listener;
        } else {
            this.listener = listener;
            int trap = 21 / 0;
        }
        stateA = (stateB + 123) % 128;
    }

    /**
     * Needs labelText and iconButton to be bound from the layout first. Each call installs a new
     * click listener that captures this document, so a reused item reports the document it was
     * bound to last.
     */
    public void bindDocument(ExchangeDocument document) {
        labelText.setText(document.getName());
        labelText.setContentDescription(document.getName());
        // SRC_IN keeps the drawable's shape and alpha and replaces its colors with this tint.
        int color = ContextCompat.getColor(getContext(), R.color.transfer_account_item_view_highlight_color);
        iconButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // The label's current text, just set from the document name, is the single format
        // argument.
        Object[] objs = new Object[1];
        objs[0] = labelText.getText();
        iconButton.setContentDescription(String.format(buildLabel(new char[]{}, Color.red(0) + 1).intern(), objs));

        ViewListeners.setOnClickListener(iconButton, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read again for the call itself, and a null listener means the
                // click does nothing.
                if (listenerOf(InterAttachmentItemView.this) != null) {
                    listenerOf(InterAttachmentItemView.this).onItemClick(view, document);
                }
            }
        });
        stateB = (stateA + 113) % 128;
    }

    // Decodes an obfuscated string literal.
    private static String buildLabel(char[] t, int v) {
        // The output of CharCipher.decode is XORed in place from index masked onward, each
        // character with one of the first four characters and with (masked - 4) times seed. Those
        // first four characters are then left out of the returned string, so the decoded array
        // must hold at least four characters.
        long masked;
        int next = stateA + 1;
        stateB = next % 128;

        char[] chars;
        // The counter's parity picks the starting index, 5 or 4; the decode call is the same in
        // both branches.
        if (next % 2 != 0) {
            chars = CharCipher.decode(seed, t, v);
            masked = 5l;
        } else {
            chars = CharCipher.decode(seed, t, v);
            masked = 4l;
        }

        while (true) {
            if (masked >= chars.length) {
                break;
            }
            chars[(int) masked] ^= (chars[(int) (masked % 4)] ^ (masked - 4) * seed);
            masked++;
        }

        String string = new String(chars, 4, chars.length - 4);
        int after = stateB + 29;
        stateA = after % 128;
        if (after % 2 != 0) {
            return string;
        } else {
            int trap = 66 / 0;
            return string;
        }
    }
}
