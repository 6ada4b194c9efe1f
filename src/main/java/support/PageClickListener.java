/*
 * Passes each click, with the clicked view, to the fragment's toggle method; instances come only
 * from create because the constructor is private.
 */
package support;

import android.view.View;

final class PageClickListener
implements android.view.View.OnClickListener {

    private final CoachmarkChequeCustomFragment fragment;

    private PageClickListener(CoachmarkChequeCustomFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CoachmarkChequeCustomFragment fragment) {
        return new PageClickListener(fragment);
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.toggle(view);
    }

}
