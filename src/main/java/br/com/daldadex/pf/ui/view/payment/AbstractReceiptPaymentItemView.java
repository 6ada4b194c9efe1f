/*
 * Gives receipt rows the same full-width, wrap-height FrameLayout base, but it binds
 * ReceiptPaymentData. bind forwards to the abstract bindData, so subclasses implement a single
 * binding method, and setListener is abstract, so every receipt row must accept a Listener.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.daldadex.pf.model.Payment;

import support.ReceiptPaymentData;
import o.ClickableViewHolder;

public abstract class AbstractReceiptPaymentItemView extends FrameLayout
        implements ClickableViewHolder.Binder<ReceiptPaymentData> {

    public AbstractReceiptPaymentItemView(Context context) {
        super(context);
        initLayout();
    }

    public AbstractReceiptPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public AbstractReceiptPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Called from each constructor, so the layout params are in place before any child is added.
     */
    public void initLayout() {
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(ReceiptPaymentData data) {
        bindData(data);
    }

    public abstract void bindData(ReceiptPaymentData data);

    public abstract void setListener(Listener listener);

    /**
     * Callbacks that receipt rows pass on to their host; onExpand is the only one that carries no
     * payment.
     */
    public interface Listener {
        void onItemSelected(Payment item);

        void onItemRemoved(Payment item);

        void onItemClick(Payment item);

        void onExpand();
    }

}
