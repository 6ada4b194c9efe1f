/*
 * Shows receipt payments as a card with a count header and a collapsible list of
 * ReceiptPaymentErrorView rows. bindData casts the model to ReceiptPaymentViewModel, writes the
 * count and rebuilds rows numbered from 1 with the constructor's total and the current listener.
 * It then tints the card background and adjusts the view for TalkBack. The child fields come from
 * the subclass after inflation. expandable and total come only from the three-argument constructor
 * and are otherwise false and 0, and setListener must come before bindData.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import java.util.List;

import support.AccessibilityUtils;
import o.TransitionSet;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import support.ReceiptItemData;
import support.ReceiptPaymentData;
import support.ReceiptPaymentViewModel;
import androidx.core.view.ViewCompat;

public class CollapseReceiptPaymentItemView extends AbstractReceiptPaymentItemView {

    RelativeLayout headerLayout;

    TextView countText;

    ImageView arrowView;

    LinearLayout itemsContainer;

    CardView cardView;

    TypefacedTextView titleText;

    private List<Payment> payments;
    private Listener listener;
    private int total;
    /**
     * When false, toggleItems does nothing, but unlike the confirmation group the arrow is not
     * hidden.
     */
    private boolean expandable;

    public CollapseReceiptPaymentItemView(Context context) {
        super(context);
    }

    public CollapseReceiptPaymentItemView(Context context, boolean expandable, int total) {
        super(context);
        this.expandable = expandable;
        this.total = total;
    }

    public CollapseReceiptPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapseReceiptPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(ReceiptPaymentData description) {
        bindData(description);
    }

    @Override
    public void bindData(ReceiptPaymentData description) {
        payments = ((ReceiptPaymentViewModel) description).getPayments();

        // The payment count fills the format argument of payments_payment_list_header, so four
        // payments pass 4.
        countText.setText(getResources().getString(R.string.payments_payment_list_header, payments.size()));

        itemsContainer.removeAllViews();
        int index = 0;
        for (Payment payment : payments) {
            // The index is incremented before use, so the first row gets 1; with a total of 6 and
            // two payments the rows get 1 of 6 and 2 of 6.
            index++;
            ReceiptPaymentErrorView row = ReceiptPaymentErrorView_.build(getContext());

            ReceiptItemData data = new ReceiptItemData(payment, index, total);
            row.bindData(data);
            row.setListener(listener);

            itemsContainer.addView(row);
        }

        // Loads the layered background, recolors its payment_background layer with
        // white_traslucent_75 and puts that layer back before the card receives the drawable.
        LayerDrawable backgroundPayment = (LayerDrawable) getResources().getDrawable(R.drawable.payment_shape_layer_background);
        GradientDrawable shapeBackgroundPayment = (GradientDrawable) backgroundPayment.findDrawableByLayerId(R.id.payment_background);
        shapeBackgroundPayment.setColor(getResources().getColor(R.color.white_traslucent_75));
        backgroundPayment.setDrawableByLayerId(R.id.payment_background, shapeBackgroundPayment);

        // setBackground exists from API 16 onward, so older releases need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16)
            cardView.setBackgroundDrawable(backgroundPayment);
        else
            cardView.setBackground(backgroundPayment);

        boolean isTalkbackEnabled = AccessibilityUtils.isTalkbackEnabled(getContext());
        headerLayout.setClickable(!isTalkbackEnabled);

        // Under TalkBack only the title is announced and focusable, marked 1,
        // IMPORTANT_FOR_ACCESSIBILITY_YES. This view, the count and the arrow get 2, NO, and the
        // header stops being clickable.
        if (isTalkbackEnabled) {
            ViewCompat.setImportantForAccessibility(titleText, 1);

            ViewCompat.setImportantForAccessibility(this, 2);
            ViewCompat.setImportantForAccessibility(countText, 2);
            ViewCompat.setImportantForAccessibility(arrowView, 2);

            titleText.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Expands or collapses the payment rows, rotating the arrow accordingly
    void toggleItems() {

        // A GONE container counts as collapsed: it expands with 300 while the arrow turns to 0
        // over 150 ms. Otherwise the container collapses and the arrow turns to 180.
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
