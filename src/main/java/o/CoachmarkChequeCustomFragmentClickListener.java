package o;

import android.view.View;

/**
 * Click listener that forwards the held PagesScreen and the clicked view to
 * PagesScreen.access$6200.
 */
final class CoachmarkChequeCustomFragmentClickListener implements View.OnClickListener {
    private final PagesScreen pages;

    private CoachmarkChequeCustomFragmentClickListener(PagesScreen pages2) {
        this.pages = pages2;
    }

    public static View.OnClickListener create(PagesScreen pages2) {
        return new CoachmarkChequeCustomFragmentClickListener(pages2);
    }

    @Override
    public void onClick(View view) {
        PagesScreen.access$6200(this.pages, view);
    }
}
