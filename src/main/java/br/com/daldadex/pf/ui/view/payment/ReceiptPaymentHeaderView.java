/*
 * Header item view that fills its single text view with one of two string resources, chosen by the
 * payment type of the bound data.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import common.ProductVariableDescription;
import support.ReceiptPaymentData;

public class ReceiptPaymentHeaderView extends AbstractReceiptPaymentItemView {

    /**
     * Assigned by the subclass's onViewChanged after inflation; bindData dereferences it, so
     * binding must wait until then.
     */
    protected TextView textView;

    // region Constructors

    public ReceiptPaymentHeaderView(Context context) {
        super(context);
    }

    public ReceiptPaymentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiptPaymentHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // endregion

    @Override
    public void setListener(Listener listener) {
        // there's no listener in this view, so, no worries
    }

    /**
     * Only casts and forwards, so both entry points require a ProductVariableDescription; any
     * other ReceiptPaymentData throws ClassCastException.
     */
    @Override
    public void bind(ReceiptPaymentData data) {
        ProductVariableDescription description = (ProductVariableDescription) data;
        bindData(description);
    }

    @Override
    public void bindData(ReceiptPaymentData data) {
        ProductVariableDescription description = (ProductVariableDescription) data;
        // Only PAYMENT_TODAY gets the first text. Every other type gets the second, and so does a
        // null type, because == does not dereference it.
        if (description.getPaymentType() == ProductVariableDescription.PaymentType.PAYMENT_TODAY) {
            textView.setText(getContext().getString(R.string.receipt_payment_header_view_text));
        } else {
            textView.setText(getContext().getString(R.string.receipt_payment_header_view_text_2));
        }
    }

}
