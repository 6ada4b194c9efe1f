/*
 * Turns a PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_ instance into a ValueAnimator update
 * listener. The listener forwards each frame's animator to that instance's access$10600 accessor.
 * The owner is fixed at creation, so one listener always updates the same instance.
 */
package o;

import android.animation.ValueAnimator;

final class PreviousPayedInvoiceWithValueLowerThanMinimum_ implements ValueAnimator.AnimatorUpdateListener {
    private final PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_ total;

    private PreviousPayedInvoiceWithValueLowerThanMinimum_(PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_ previousPayedInvoiceEqualGreaterMinimumLowerTotal_) {
        this.total = previousPayedInvoiceEqualGreaterMinimumLowerTotal_;
    }

    /**
     * This factory is the only way to build the listener; it keeps the concrete class hidden
     * behind the listener interface.
     */
    public static ValueAnimator.AnimatorUpdateListener GradientCard0(PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_ previousPayedInvoiceEqualGreaterMinimumLowerTotal_) {
        return new PreviousPayedInvoiceWithValueLowerThanMinimum_(previousPayedInvoiceEqualGreaterMinimumLowerTotal_);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.access$10600(this.total, valueAnimator);
    }
}
