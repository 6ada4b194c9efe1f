/*
 * Abstract RelativeLayout base for bank check rows that holds the click listener its subclasses
 * report to; each subclass supplies bind.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.model.BankCheck;

import o.ClickableViewHolder;

public abstract class BankCheckItemView
        extends RelativeLayout
        implements ClickableViewHolder.Binder<BankCheck> {

    /**
     * Null until setListener is called, so subclasses must null-check it before each use.
     */
    protected Listener listener;

    public BankCheckItemView(Context context) {
        super(context);
    }

    public BankCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BankCheckItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Replaces any earlier listener. Passing null stops content rows from reporting clicks.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the clicked view and the item bound to the row.
     */
    public interface Listener {
        void onShareClick(View v, BankCheck item);

        void onVisualizeClick(View v, BankCheck item);
    }
}
