/*
 * Adapts a ChatButtonMoreView into a ValueAnimator update listener. Each animation frame hands the
 * view and the animator to a static accessor on
 * PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_, where the update work itself runs.
 */
package o;

import android.animation.ValueAnimator;

final class PreviousPayedInvoiceWithValueGreaterThanTotal_ implements ValueAnimator.AnimatorUpdateListener {
    private final ChatButtonMoreView view;

    private PreviousPayedInvoiceWithValueGreaterThanTotal_(ChatButtonMoreView chatButtonMoreView) {
        this.view = chatButtonMoreView;
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static ValueAnimator.AnimatorUpdateListener CardSelected(ChatButtonMoreView chatButtonMoreView) {
        return new PreviousPayedInvoiceWithValueGreaterThanTotal_(chatButtonMoreView);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.access$8200(this.view, valueAnimator);
    }
}
