/*
 * Gives payment list rows a shared FrameLayout base that fills the parent's width, wraps its
 * content's height and binds a PaymentViewModel through the ClickableViewHolder binder contract.
 * Subclasses override only the listener and position hooks they need.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.daldadex.pf.model.Payment;

import support.PaymentViewModel;
import o.ClickableViewHolder;

public abstract class AbstractPaymentItemView extends FrameLayout
        implements ClickableViewHolder.Binder<PaymentViewModel> {

    public AbstractPaymentItemView(Context context) {
        super(context);
        initLayout();
    }

    public AbstractPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public AbstractPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Runs from every constructor, so an override executes before the subclass's own fields are
     * initialized.
     */
    public void initLayout() {
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Both hooks are empty by default, so a row that ignores callbacks or its position can leave
     * them alone.
     */
    public void setListener(Listener listener) {}

    public void setTotalAndIndex(int index, int total) {}


    public interface Listener {

        void onPaymentSelected(Payment payment);

        void onPaymentRemoved(Payment payment);
    }

}
