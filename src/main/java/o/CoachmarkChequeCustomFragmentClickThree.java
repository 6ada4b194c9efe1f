package o;

import android.view.View;

/**
 * Click listener that forwards the held fragment and the clicked view to
 * CoachmarkChequeCustomFragment_.access$8200.
 */
final class CoachmarkChequeCustomFragmentClickThree implements View.OnClickListener {
    private final CoachmarkChequeCustomFragment_ fragment;

    private CoachmarkChequeCustomFragmentClickThree(CoachmarkChequeCustomFragment_ fragment2) {
        this.fragment = fragment2;
    }

    public static View.OnClickListener create(CoachmarkChequeCustomFragment_ fragment2) {
        return new CoachmarkChequeCustomFragmentClickThree(fragment2);
    }

    @Override
    public void onClick(View view) {
        CoachmarkChequeCustomFragment_.access$8200(this.fragment, view);
    }
}
