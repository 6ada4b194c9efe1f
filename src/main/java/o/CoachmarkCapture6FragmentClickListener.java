/*
 * Click listener bound to one CoachmarkCapture6Fragment; each click passes the fragment and the
 * clicked view to the fragment's static access$8200.
 */
package o;

import android.view.View;

/**
 * The class is package-private, so only code in package o can create it.
 */
final class CoachmarkCapture6FragmentClickListener implements View.OnClickListener {
    private final CoachmarkCapture6Fragment fragment;

    private CoachmarkCapture6FragmentClickListener(CoachmarkCapture6Fragment fragment2) {
        this.fragment = fragment2;
    }

    public static View.OnClickListener create(CoachmarkCapture6Fragment fragment2) {
        return new CoachmarkCapture6FragmentClickListener(fragment2);
    }

    @Override
    public void onClick(View view) {
        CoachmarkCapture6Fragment.access$8200(this.fragment, view);
    }
}
