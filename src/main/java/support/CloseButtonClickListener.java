/*
 * Click listener that passes each click, with the clicked view, to a static handler on the
 * fragment it was created with.
 */
package support;

import android.view.View;

final class CloseButtonClickListener implements View.OnClickListener {
    private final CoachmarkChequeCustomFragment fragment;

    private CloseButtonClickListener(CoachmarkChequeCustomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory used in place of the private constructor; each call returns a new listener.
     */
    public static View.OnClickListener create(CoachmarkChequeCustomFragment fragment) {
        return new CloseButtonClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        CoachmarkChequeCustomFragment.onCloseButtonClick(fragment, view);
    }
}
