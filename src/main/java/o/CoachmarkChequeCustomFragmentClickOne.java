package o;

import android.view.View;

/**
 * Click listener that forwards the held fragment and the clicked view to
 * CoachmarkChequeCustomFragment_.access$10600.
 */
final class CoachmarkChequeCustomFragmentClickOne implements View.OnClickListener {
    private final CoachmarkChequeCustomFragment_ fragment;

    private CoachmarkChequeCustomFragmentClickOne(CoachmarkChequeCustomFragment_ fragment2) {
        this.fragment = fragment2;
    }

    public static View.OnClickListener create(CoachmarkChequeCustomFragment_ fragment2) {
        return new CoachmarkChequeCustomFragmentClickOne(fragment2);
    }

    @Override
    public void onClick(View view) {
        CoachmarkChequeCustomFragment_.access$10600(this.fragment, view);
    }
}
