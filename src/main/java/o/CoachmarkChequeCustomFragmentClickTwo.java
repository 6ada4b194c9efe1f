package o;

import android.view.View;

/**
 * Click listener that forwards the held fragment and the clicked view to
 * CoachmarkChequeCustomFragment_.access$11400.
 */
final class CoachmarkChequeCustomFragmentClickTwo implements View.OnClickListener {
    private final CoachmarkChequeCustomFragment_ fragment;

    private CoachmarkChequeCustomFragmentClickTwo(CoachmarkChequeCustomFragment_ fragment2) {
        this.fragment = fragment2;
    }

    public static View.OnClickListener create(CoachmarkChequeCustomFragment_ fragment2) {
        return new CoachmarkChequeCustomFragmentClickTwo(fragment2);
    }

    @Override
    public void onClick(View view) {
        CoachmarkChequeCustomFragment_.access$11400(this.fragment, view);
    }
}
