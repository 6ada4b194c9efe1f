/*
 * Shows validation payments as PaymentItemView rows under a header that always toggles them.
 * bindPayments clears the container, casts the model to ValidationPaymentViewModel and builds each
 * row with its 1-based position, the stored total and the validation listener. It then sets the
 * visibility of the header, arrow and success area. The child fields are assigned outside this
 * class, and bind needs them non-null. setTotalAndIndex, setHasSuccessItem and
 * setValidationListener must come before bind, because the rows and the visibility read those
 * values only then.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.view.login.PaymentItemView;
import br.com.daldadex.pf.ui.view.login.PaymentItemView_;

import java.util.List;

import support.AccessibilityUtils;
import o.TransitionSet;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import support.PaymentItemData;
import support.PaymentViewModel;
import support.ValidationPaymentViewModel;
import androidx.core.view.ViewCompat;

public class CollapseValidationPaymentItemView extends AbstractPaymentItemView {

    RelativeLayout headerLayout;

    ImageView arrowView;

    LinearLayout itemsContainer;

    RelativeLayout successContainer;

    private List<Payment> payments;
    /**
     * Each row receives it at bind time, so a later change does not reach existing rows.
     */
    private PaymentItemView.ValidationListener validationListener;
    private int total;
    /**
     * Controls only the success area and is read when bind runs.
     */
    private boolean hasSuccessItem;

    public CollapseValidationPaymentItemView(Context context) {
        super(context);
    }

    public CollapseValidationPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapseValidationPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(PaymentViewModel description) {
        bindPayments(description);
    }

    public void setHasSuccessItem(boolean value) {
        hasSuccessItem = value;
    }

    public void bindPayments(PaymentViewModel description) {
        // Old rows are removed first, so rebinding replaces them rather than appending.
        itemsContainer.removeAllViews();
        payments = ((ValidationPaymentViewModel) description).getPayments();

        for (int i = 0; i < payments.size(); i++) {
            Payment payment = payments.get(i);
            PaymentItemView row = PaymentItemView_.build(getContext());

            PaymentItemData control = new PaymentItemData(payment);
            // Positions start at 1, so the second of four payments with a total of 4 gets 2 of 4.
            row.setTotalAndIndex(i + 1, total);
            row.bindPayment(control);
            row.setValidationListener(validationListener);

            itemsContainer.addView(row);
        }

        boolean isTalkbackEnabled = AccessibilityUtils.isTalkbackEnabled(getContext());
        // With TalkBack on, the arrow is hidden and the header is not clickable, but the header
        // itself always stays visible. The arrow is marked 2, IMPORTANT_FOR_ACCESSIBILITY_NO, in
        // both cases.
        int headerLayoutVisibility = isTalkbackEnabled ? View.GONE : View.VISIBLE;
        arrowView.setVisibility(headerLayoutVisibility);
        successContainer.setVisibility(getSuccessVisibility());
        headerLayout.setVisibility(View.VISIBLE);
        headerLayout.setClickable(!isTalkbackEnabled);

        ViewCompat.setImportantForAccessibility(arrowView, 2);
    }

    @Override
    public void setTotalAndIndex(int index, int total) {
        this.total = total;
    }

    private int getSuccessVisibility() {
        if (hasSuccessItem) {
            return VISIBLE;
        }
        return GONE;
    }

    public void setValidationListener(PaymentItemView.ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    // Expands or collapses the payment rows, rotating the arrow accordingly
    void toggleItems() {
        // There is no expandable check, so any header click toggles. A GONE container expands with
        // 300 while the arrow turns to 0 over 150 ms; otherwise it collapses and the arrow turns
        // to 180.
        if (itemsContainer.getVisibility() == View.GONE) {
            arrowView.animate()
                    .rotation(0)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(150L)
                    .start();
            TransitionSet.INSTANCE.expand(itemsContainer, 300, null);
        } else {
            TransitionSet.INSTANCE.collapse(itemsContainer, 300, null);

            arrowView.animate()
                    .rotation(180.0F)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(150L)
                    .start();
        }
    }
}
