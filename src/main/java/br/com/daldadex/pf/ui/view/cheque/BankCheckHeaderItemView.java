/*
 * Header row in the bank check list that shows the item's summary text.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ClickableViewHolder;

public class BankCheckHeaderItemView
        extends BankCheckItemView
        implements ClickableViewHolder.Binder<BankCheck> {

    /**
     * Stays null until a subclass assigns it after inflation, so calling bind before then throws
     * NullPointerException.
     */
    TypefacedTextView tvGrouping = null;

    public BankCheckHeaderItemView(Context context) {
        super(context);
    }

    public BankCheckHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCheckHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BankCheckHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Uses only the summary; the inherited listener is never called for a header.
     */
    public void bind(BankCheck item) {
        this.tvGrouping.setText(item.getSummary());
    }
}
