/*
 * Shows a group of confirmation payments under a header that can expand or collapse the rows.
 * bindPayments casts the model to ValidationPaymentViewModel and rebuilds one
 * ConfirmationPaymentItemView per payment, each with its 1-based position, the stored total and
 * the listener. It then adjusts the header for expandability and TalkBack. The child view fields
 * are filled by the subclass after inflation, so bind needs an instance from that subclass's
 * build. setListener and setTotalAndIndex must come before bind, because each row copies those
 * values only once.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.List;

import support.AccessibilityUtils;
import o.TransitionSet;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import support.PaymentItemData;
import support.PaymentViewModel;
import support.ValidationPaymentViewModel;
import androidx.core.view.ViewCompat;

public class CollapseConfirmationPaymentItemView extends AbstractPaymentItemView {

    RelativeLayout headerLayout;

    ImageView arrowView;

    LinearLayout itemsContainer;

    RelativeLayout detailContainer;

    TypefacedTextView titleText;

    TypefacedTextView subtitleText;


    private List<Payment> payments;
    private Listener listener;
    private int total;
    /**
     * Set only by the two-argument constructor and false otherwise, which hides the arrow and
     * detail area and makes toggleItems do nothing.
     */
    private boolean expandable;

    public CollapseConfirmationPaymentItemView(Context context) {
        super(context);
    }

    public CollapseConfirmationPaymentItemView(Context context, boolean expandable) {
        super(context);
        this.expandable = expandable;
    }

    public CollapseConfirmationPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapseConfirmationPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(PaymentViewModel description) {
        bindPayments(description);
    }

    public void bindPayments(PaymentViewModel description) {
        // Any other PaymentViewModel type throws ClassCastException here.
        payments = ((ValidationPaymentViewModel) description).getPayments();

        // Clears the rows from a previous bind, so rebinding does not duplicate them.
        itemsContainer.removeAllViews();
        for (int i = 0; i < payments.size(); i++) {
            Payment payment = payments.get(i);
            ConfirmationPaymentItemView row = ConfirmationPaymentItemView_.build(getContext());

            PaymentItemData control = new PaymentItemData(payment);
            // With three payments and a total of 5, the rows get positions 1, 2 and 3, each out of
            // 5.
            row.setTotalAndIndex(i + 1, total);
            row.bindData(control);
            row.setListener(listener);

            itemsContainer.addView(row);
        }

        if (!expandable) {
            arrowView.setVisibility(GONE);
            detailContainer.setVisibility(GONE);
        }

        boolean isTalkbackEnabled = AccessibilityUtils.isTalkbackEnabled(getContext());
        // With TalkBack on, the header is not clickable, so tapping cannot toggle the rows.
        // Instead the two texts are marked 1, IMPORTANT_FOR_ACCESSIBILITY_YES, and become
        // focusable.
        headerLayout.setClickable(!isTalkbackEnabled);

        if (isTalkbackEnabled) {
            ViewCompat.setImportantForAccessibility(titleText, 1);
            titleText.setFocusableInTouchMode(true);

            ViewCompat.setImportantForAccessibility(subtitleText, 1);
            subtitleText.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setTotalAndIndex(int index, int total) {
        // Only the total is kept and the index argument is discarded.
        this.total = total;
    }

    // Expands or collapses the payment rows, rotating the arrow accordingly
    void toggleItems() {

        // A GONE container counts as collapsed: the arrow turns to 0 degrees over 150 ms while the
        // container expands with a duration argument of 300. Any other visibility, INVISIBLE
        // included, collapses the container and turns the arrow to 180 degrees.
        if (expandable) {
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
}
